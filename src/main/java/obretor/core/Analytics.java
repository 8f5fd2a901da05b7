/*
 * User messages and debug logging: toasts are posted to the main thread with the app context, and
 * each log, event, report and track method ends in a single Log.d under the Analytics tag.
 */
package obretor.core;

import android.util.Log;
import android.widget.Toast;

/**
 * 给用户的提示 (Toast, 在主线程显示) 与日志.
 */
public class Analytics {
    private static final String TAG = "Analytics";

    public static void showToast(String message) {
        // Posting lets callers on worker threads show toasts; AppUiUtil.appContext must already be
        // set.
        ThreadUtils.postOnMainThread(() -> Toast.makeText(AppUiUtil.getAppContext(), message, Toast.LENGTH_SHORT).show());
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logEvent(String event) {
        log(event);
    }

    public static void report(String message) {
        log(message);
    }

    public static void track(String event) {
        log(event);
    }

    public static void trackEvent(String event) {
        log(event);
    }
}
