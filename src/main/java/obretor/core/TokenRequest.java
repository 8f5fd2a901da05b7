package obretor.core;

import android.content.Context;

/**
 * 一次取号请求: 发起时的 context, 以及结果要交给的上报方 (可为 null).
 */
public final class TokenRequest {
    public Context context;
    public EventReporter reporter;
}
