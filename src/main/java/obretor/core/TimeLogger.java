/*
 * Single process-wide static int holding timing-log flag bits.
 */
package obretor.core;

/**
 * 计时日志的开关位; 0 为不计时.
 */
public final class TimeLogger {
    public static int flags = 0;
}
