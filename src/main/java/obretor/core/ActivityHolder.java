/*
 * Immutable pair of two Object references, an activity and an extra value. Callers must cast each
 * one back to its real type.
 */
package obretor.core;

/**
 * 请求回调里带着的页面与附带值 (如支付渠道名).
 */
public final class ActivityHolder {
    public final Object activity;
    public final Object value;

    public ActivityHolder(Object activity, Object value) {
        this.activity = activity;
        this.value = value;
    }
}
