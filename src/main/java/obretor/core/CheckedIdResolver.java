/*
 * Reports identifier support from a shared checker and reads the ID through DeviceIdProvider,
 * wrapping it as an OAID result.
 */
package obretor.core;

import android.content.Context;

/**
 * vivo: 系统属性 persist.sys.identifierid.supported 为 1 时支持, 标识由 DeviceIdProvider 读出.
 */
public final class CheckedIdResolver implements BinderIdResolver {
    public static final SupportChecker supportChecker = new SupportChecker(5);

    @Override
    public boolean isSupported(Context context) {
        // One checker serves all instances, and its result is unboxed as a Boolean.
        return (Boolean) supportChecker.check();
    }

    @Override
    public OaidResult fetchId(Context context) {
        String id = new DeviceIdProvider(0).describe(context);
        // A null ID gives no result at all.
        if (id == null) {
            return null;
        }
        OaidResult result = new OaidResult();
        result.oaid = id;
        return result;
    }
}
