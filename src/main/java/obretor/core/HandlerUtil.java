/*
 * Lazily creates one Handler bound to the main looper and returns that same one on every call.
 */
package obretor.core;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtil {
    public static volatile Handler handler;

    /**
     * 主线程 Handler，首次使用时创建
     */
    public static Handler mainHandler() {
        // Double-checked locking: volatile makes the built Handler visible to other threads, and
        // the second check stops two threads from each creating one.
        if (handler == null) {
            synchronized (HandlerUtil.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
