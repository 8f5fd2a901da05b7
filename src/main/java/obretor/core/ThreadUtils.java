/*
 * Schedules Runnables on the Android main thread or on one shared background thread. Background
 * work runs one task at a time in submission order, and delayed or timed variants raise any
 * timeout below 100 to 100.
 */
package obretor.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadUtils {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void postOnMainThread(Runnable task){
        // A fresh Handler on the main Looper per call lets this be used from any thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MainThreadTask(0, task));
    }

    public static void executeOnBackground(Runnable task, long timeout) {
        if(timeout < 100){
            timeout = 100;
        }
        final long timeoutValue = timeout;
        TimedTask futureTask = new TimedTask(task, timeoutValue);
        EXECUTOR.execute(futureTask);
    }

    public static void runInBackground(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void postDelayedDefault(Runnable task) {
        postDelayed2(task, 2000);
    }

    public static void postDelayed2(Runnable task, long timeout) {
        if(timeout < 100){
            timeout = 100;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // The delay is in milliseconds; postDelayedDefault passes 2000.
        handler.postDelayed(new MainThreadTask(1, task), timeout);
    }
}
