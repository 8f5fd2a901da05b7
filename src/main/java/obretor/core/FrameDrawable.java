/*
 * Abstract animated Drawable that is also a FrameCallback. Subclasses must implement stop;
 * loopCount starts at 0, and state is fixed at construction.
 */
package obretor.core;

import android.graphics.drawable.Drawable;

/**
 * 逐帧播放的动图 drawable: 已播放的轮数, 最多播放的轮数 (-1 为一直播放), 以及它的帧管理状态.
 */
public abstract class FrameDrawable extends Drawable implements FrameCallback {
    public final FrameState state;
    public int loopCount;
    public int maxLoopCount = -1;

    protected FrameDrawable(FrameState state) {
        this.state = state;
    }

    public abstract void stop();

    /**
     * 动图 drawable 的共享状态: 负责取帧的 GifFrameManager.
     */
    public static final class FrameState {
        /**
         * Typed as Object, so callers must cast it to the manager type.
         */
        public final Object frameManager;

        public FrameState(Object frameManager) {
            this.frameManager = frameManager;
        }
    }
}
