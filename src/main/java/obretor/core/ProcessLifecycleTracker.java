/*
 * Counters and flags for the process-wide lifecycle. Both flags start true, so pause and stop
 * count as already sent before any activity starts.
 */
package obretor.core;

import androidx.lifecycle.LifecycleRegistry;

/**
 * 整个进程的生命周期: 记录已启动/已恢复的页面数, 以及是否已发出 ON_PAUSE / ON_STOP.
 */
public final class ProcessLifecycleTracker {
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public LifecycleRegistry registry;
}
