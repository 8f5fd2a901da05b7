package obretor.core;

import android.content.Context;
import android.content.Intent;

/**
 * 经某个厂商应用 (packageName) 里的服务取 OAID 的基类: 绑定用的 intent, 读标识的 fetcher, 取一次结果.
 */
public abstract class SupplierBase {
    public final String packageName;

    public SupplierBase(String packageName) {
        this.packageName = packageName;
    }

    public abstract Intent getServiceIntent(Context context);

    public abstract DeviceIdFetcher createFetcher();

    public abstract OaidResult queryOaid(Context context);
}
