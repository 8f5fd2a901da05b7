/*
 * Base for runnables that carry a delay value and a task context.
 */
package obretor.core;

public abstract class DelayedRunnable
        implements Runnable {
    public long delay;
    public TaskContext task;

    public DelayedRunnable(long l, TaskContext taskContext) {
        this.delay = l;
        this.task = taskContext;
    }
}
