/*
 * Immutable record of one duration in milliseconds, fixed at construction.
 */
package obretor.core;

/**
 * 带时长的缓存, 只记下构造时给的时长 (毫秒).
 */
public final class TimedCache {
    public final long durationMillis;

    public TimedCache(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
