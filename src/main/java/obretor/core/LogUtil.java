/*
 * Pass-through string helpers: every method returns its argument unchanged, so a call's result
 * always equals the literal written at the call site. Only log and debug have a side effect: they
 * write the string to Logcat at debug level under one shared tag before returning it.
 */
package obretor.core;

import android.util.Log;

/**
 * 字符串助手: 每个方法都原样交回所给的字符串; log/debug 顺带记一条日志.
 */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    /**
     * The private constructor keeps the class to static use only.
     */
    private LogUtil() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String text(String s) {
        return s;
    }

    public static String getText(String s) {
        return s;
    }

    public static String format(String s) {
        return s;
    }

    public static String message(String s) {
        return s;
    }

    public static String prefix(String s) {
        return s;
    }

    public static String withPrefix(String s) {
        return s;
    }

    public static String missingIdPrefix(String s) {
        return s;
    }

    public static String resolve(String s) {
        return s;
    }

    public static String label(String s) {
        return s;
    }

    public static String create(String s) {
        return s;
    }

    public static String log(String s) {
        Log.d(TAG, s);
        return s;
    }

    public static String debug(String s) {
        Log.d(TAG, s);
        return s;
    }
}
