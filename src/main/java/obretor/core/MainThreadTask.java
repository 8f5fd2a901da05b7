/*
 * Runnable wrapper that runs the wrapped task. Types 0, 1 and any other value all take the same
 * path, so type does not change what runs.
 */
package obretor.core;

/**
 * ThreadUtils 投递到主线程的任务: 0 立即, 1 延时; 两种都只是运行所给的任务.
 */
public final class MainThreadTask implements Runnable {
    public final int type;
    public final Runnable task;

    public MainThreadTask(int type, Runnable task) {
        this.type = type;
        this.task = task;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
            case 1:
            default:
                task.run();
                break;
        }
    }
}
