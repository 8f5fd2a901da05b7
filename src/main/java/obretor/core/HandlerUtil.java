package obretor.core;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtil {
    public static volatile Handler mainHandler;

    /**
     * 主线程 Handler，首次使用时创建
     */
    public static Handler mainHandler() {
        if (mainHandler == null) {
            synchronized (HandlerUtil.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
