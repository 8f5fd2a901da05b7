/*
 * Holds a ServiceActivity reference so a runnable can later act on that chat screen.
 */
package obretor.core;

import com.obretor.activity.base.ServiceActivity;

/**
 * 带着客服会话页, 交给 ActionRunnable2 12 (滚到最后一条).
 */
public final class ServiceCallback {
    public final ServiceActivity activity;

    public ServiceCallback(ServiceActivity activity) {
        this.activity = activity;
    }
}
