package obretor.core;

/**
 * 动图逐帧播放时, 每出一帧要被通知的对象 (GifFrameManager.callbacks 里的元素).
 */
public interface FrameCallback {
}
