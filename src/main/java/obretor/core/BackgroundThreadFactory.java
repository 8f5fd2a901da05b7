/*
 * Creates threads by the kind fixed at construction: kind 0 gives a thread named
 * "glide-active-resources" that runs the task wrapped in PriorityRunnable(1, ...), and any other
 * kind gives a QueueWorkerThread.
 */
package obretor.core;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    public final int kind;

    public BackgroundThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new Thread(new PriorityRunnable(1, runnable), "glide-active-resources");
            default:
                return new QueueWorkerThread(runnable);
        }
    }
}
