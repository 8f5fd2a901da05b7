/*
 * Process-wide singleton that keeps only the latest ErrorInfo passed to report; each call
 * overwrites the one before.
 */
package obretor.core;

/**
 * 共用的取号结果上报者: 记下最近一次结果.
 */
public final class ReporterHolder {
    public static final ReporterHolder INSTANCE = new ReporterHolder();

    /** 最近一次上报的结果 (还没有时为 null). */
    public volatile ErrorInfo lastResult;

    private ReporterHolder() {
    }

    public void report(ErrorInfo result) {
        this.lastResult = result;
    }
}
