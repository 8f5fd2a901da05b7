/*
 * Animation state for one skeleton. Each track's current entry sits in tracks, and the pool
 * creates PlaybackTrack objects on demand. The queue is built with that same pool, so entries
 * freed by its drain return to the place new entries come from.
 */
package obretor.core;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * Spine 骨骼的动画状态: 每条轨道当前播放的条目 (tracks), 待发出的轨道事件 (queue), 条目的复用池 (trackPool).
 * 换动画的步骤在 DispatchRunnable 25 号分支里.
 */
public final class PlaybackState {
    public final StateMixData data;
    public final Array<PlaybackTrack> tracks = new Array<>();
    public final Pool<PlaybackTrack> trackPool = new Pool<PlaybackTrack>() {
        @Override
        protected PlaybackTrack newObject() {
            return new PlaybackTrack();
        }
    };
    public final PlaybackQueue queue = new PlaybackQueue(trackPool);

    public PlaybackState(StateMixData data) {
        this.data = data;
    }

    /** 让 entry 成为它那条轨道的当前条目; 原来的条目成为它混出的来源, interrupt 时记下打断. */
    public void setCurrent(PlaybackTrack entry, boolean interrupt) {
        // tracks must already have a slot at entry.trackIndex, because libGDX Array.get throws for
        // an index at or past its size instead of growing.
        PlaybackTrack from = tracks.get(entry.trackIndex);
        tracks.set(entry.trackIndex, entry);
        // from is null when the track was empty. In that case the entry has nothing to mix from
        // and no interrupt is queued.
        entry.mixingFrom = from;
        if (from != null && interrupt) {
            queue.interrupt(from);
        }
    }
}
