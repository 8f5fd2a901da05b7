package obretor.core;

import android.content.Context;

/**
 * 一种厂商 OAID 的取法: 本机是否支持, 以及取一次结果.
 */
public interface BinderIdResolver {
    boolean isSupported(Context context);

    OaidResult fetchId(Context context);
}
