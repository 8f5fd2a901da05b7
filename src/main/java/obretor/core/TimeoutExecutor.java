/*
 * Runs a callable on a shared cached thread pool and blocks the caller up to the timeout. It
 * returns the fallback on timeout, failure or interruption. While waiting, the future is
 * registered in taskMap under type; it is removed afterwards unless keepInMap is set.
 */
package obretor.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 在后台线程里执行一个任务, 最多等 timeout; 超时或失败时返回 fallback. 进行中的任务按 type 记在 taskMap.
 */
public final class TimeoutExecutor {
    public static final ConcurrentHashMap taskMap = new ConcurrentHashMap();
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static Object submitAndWait(int type, long timeout, TimeUnit unit, TaskPolicy policy, Callable task,
                                       boolean cancelOnTimeout, long keepAlive, TimeUnit keepAliveUnit,
                                       Object fallback, boolean keepInMap) {
        Future future = executor.submit(task);
        // A second call with the same type overwrites the earlier future.
        taskMap.put(type, future);
        try {
            return future.get(timeout, unit);
        } catch (Exception e) {
            // The task's own ExecutionException lands here too; the task is interrupted only when
            // asked, and otherwise keeps running.
            if (cancelOnTimeout) {
                future.cancel(true);
            }
            return fallback;
        } finally {
            if (!keepInMap) {
                taskMap.remove(type);
            }
        }
    }
}
