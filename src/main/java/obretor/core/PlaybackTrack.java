/*
 * A plain mutable record for one animation on one track, whose timing, mixing and alpha values are
 * read and written directly by other code. mixingFrom points to the entry it replaced, so entries
 * can form a chain.
 */
package obretor.core;

import com.esotericsoftware.spine.Animation;

/**
 * 动画状态里一条轨道上播放的一个动画 (时间以秒计, -1 表示还没播过).
 */
public final class PlaybackTrack {
    public Animation animation;
    public PlaybackTrack mixingFrom;
    public TrackListener listener;
    public int trackIndex;
    public float animationEnd;
    public float animationLast;
    public float nextAnimationLast;
    public float delay;
    public float trackTime;
    public float trackLast;
    public float nextTrackLast;
    public float trackEnd;
    public float timeScale;
    public float alpha;
    public float mixTime;
    public float mixDuration;
    public float interruptAlpha;
    public float totalAlpha;
}
