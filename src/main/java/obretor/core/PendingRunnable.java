/*
 * Mutable slot for an action waiting for the next frame.
 */
package obretor.core;

/**
 * 等待下一帧执行的任务: 执行一次后清空.
 */
public final class PendingRunnable {
    public Runnable action;
}
