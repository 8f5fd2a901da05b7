/*
 * Formats epoch-millisecond times with a pattern in the default locale.
 */
package obretor.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 按给定格式把毫秒时间转成文字.
 */
public final class DateFormatter {

    public static String format(Long time, String pattern) {
        // A null time gives an empty string rather than an error.
        if (time == null) {
            return "";
        }
        // A new formatter on each call, so no SimpleDateFormat is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
