/*
 * Checks that a device identifier support package is installed and reads the OAID by binding to
 * its identifier service.
 */
package obretor.core;

import android.content.Context;
import android.content.Intent;

/**
 * 酷派: 绑定 com.coolpad.deviceidsupport 的标识服务, 以本应用的包名取 OAID.
 */
public final class ContextIdResolver extends BaseIdResolver {
    public final Context context;

    public ContextIdResolver(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSupported(Context context) {
        return SupportChecker.isInstalled(context, "com.coolpad.deviceidsupport");
    }

    @Override
    public OaidResult fetchId(Context context) {
        Intent intent = new Intent();
        // The explicit component means the bind reaches only that package's service.
        intent.setClassName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService");
        ContextHolder holder = new ContextHolder();
        // The holder gets the context stored at construction, while the bind uses the context
        // passed in.
        holder.context = this.context;
        String id = (String) new ServiceConnector(context, intent, new DeviceInfoProvider(22, holder)).bind();
        // A null ID gives no result.
        if (id == null) {
            return null;
        }
        OaidResult result = new OaidResult();
        result.oaid = id;
        return result;
    }
}
