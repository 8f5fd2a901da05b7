package obretor.core;

import android.os.Process;

/**
 * Runs the wrapped task on the calling thread. For kind 1 it first drops that thread to background
 * priority, which stays lowered after the task returns. Any other kind runs the task unchanged.
 */
public final class PriorityRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public PriorityRunnable(int i, Runnable runnable) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // 后台优先级运行, 让位于前台工作
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                this.task.run();
                return;
            default:
                this.task.run();
        }
    }
}
