/*
 * Collects track entries that were interrupted or have ended. drain then empties both lists and
 * hands every ended entry back to the pool given at construction.
 */
package obretor.core;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * 动画状态的轨道事件: 记下被打断与结束的条目, drain 时把结束的条目还回复用池.
 */
public final class PlaybackQueue {
    public final Pool<PlaybackTrack> trackPool;
    public final Array<PlaybackTrack> interrupted = new Array<>();
    public final Array<PlaybackTrack> ended = new Array<>();

    public PlaybackQueue(Pool<PlaybackTrack> trackPool) {
        this.trackPool = trackPool;
    }

    public void interrupt(PlaybackTrack entry) {
        interrupted.add(entry);
    }

    public void end(PlaybackTrack entry) {
        ended.add(entry);
    }

    /**
     * Ended entries go back to the pool only here. Clearing ended after the loop keeps the same
     * entry from being freed again on the next drain.
     */
    public void drain() {
        interrupted.clear();
        for (PlaybackTrack entry : ended) {
            trackPool.free(entry);
        }
        ended.clear();
    }
}
