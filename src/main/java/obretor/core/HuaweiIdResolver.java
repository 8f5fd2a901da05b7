/*
 * Reports support only for a non-null context that the shared SupportChecker of kind 3 accepts. It
 * wraps the string from a new DeviceIdProvider of kind 4 in an OaidResult, or returns null when
 * there is no string.
 */
package obretor.core;

import android.content.Context;

/**
 * 华为: 装有 HMS Core (com.huawei.hwid) 时, 经它的开放设备标识服务取 (DeviceIdProvider 4 号).
 */
public final class HuaweiIdResolver implements BinderIdResolver {
    public static final SupportChecker supportChecker = new SupportChecker(3);

    @Override
    public boolean isSupported(Context context) {
        return context != null && (Boolean) supportChecker.check(context);
    }

    @Override
    public OaidResult fetchId(Context context) {
        String id = new DeviceIdProvider(4).describe(context);
        if (id == null) {
            return null;
        }
        OaidResult result = new OaidResult();
        result.oaid = id;
        return result;
    }
}
