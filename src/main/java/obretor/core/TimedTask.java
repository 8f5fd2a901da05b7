/*
 * Runnable that blocks its own thread for delay milliseconds and then runs the wrapped task.
 */
package obretor.core;

/**
 * 后台线程上的任务: 先等 delay 毫秒, 再运行所给的任务.
 */
public final class TimedTask implements Runnable {
    public final Runnable task;
    public final long delay;

    public TimedTask(Runnable task, long delay) {
        this.task = task;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag and skipping the task lets the thread's owner see the
            // cancellation.
            Thread.currentThread().interrupt();
            return;
        }
        task.run();
    }
}
