/*
 * Wraps an activity so a static call can finish it as the default back action.
 */
package obretor.core;

import android.app.Activity;

/**
 * 返回键的默认处理: 关闭所持有的页面.
 */
public final class ScreenCloser {
    public final Activity activity;

    public ScreenCloser(Activity activity) {
        this.activity = activity;
    }

    public static void close(ScreenCloser closer) {
        closer.activity.finish();
    }
}
