/*
 * Executor whose mode selects where tasks run: 0 starts a new thread for each task, 1 posts to the
 * Handler from HandlerUtil.mainHandler(), and any other value runs the task at once on the
 * caller's thread.
 */
package obretor.core;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public final int mode;

    public ModeExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable r) {
        switch (mode) {
            case 0:
                // Each task gets its own unpooled thread, so many tasks mean many threads.
                new Thread(r).start();
                break;
            case 1:
                HandlerUtil.mainHandler().post(r);
                break;
            default:
                r.run();
                break;
        }
    }
}
