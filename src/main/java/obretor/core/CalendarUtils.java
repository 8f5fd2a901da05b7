/*
 * Provides a UTC calendar set to the start of the current day, for date picking.
 */
package obretor.core;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日期选择用的日历工具: 日期按 UTC 计.
 */
public final class CalendarUtils {

    /** 今天零点 (UTC). */
    public static Calendar today() {
        // This is the UTC day, so near midnight it can differ from the local date.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
