/*
 * Caches the processor count once at class load and exposes one shared SupportChecker created with
 * argument 0 in the static initializer.
 */
package obretor.core;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ExecutorHolder {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public static final SupportChecker executor;

    static {
        new AtomicBoolean(false);
        executor = new SupportChecker(0);
    }
}
