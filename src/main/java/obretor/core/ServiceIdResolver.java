/*
 * Binds to a vendor's ID service and reads the OAID. isSupported checks that the package is
 * installed. fetchId builds the intent and fetcher for the kind, then blocks in
 * ServiceConnector.bind for up to 10 seconds, so callers should run it off the main thread.
 */
package obretor.core;

import android.content.Context;
import android.content.Intent;

/**
 * 绑定厂商的标识服务取 OAID. kind: 0 华硕, 1 移动安全联盟 (MSA), 2 联想 ZUI, 3 三星.
 */
public final class ServiceIdResolver implements BinderIdResolver {
    public final String packageName;
    public final int kind;

    public ServiceIdResolver(String packageName, int kind) {
        this.packageName = packageName;
        this.kind = kind;
    }

    /** 装有该服务所在的应用才支持. */
    @Override
    public boolean isSupported(Context context) {
        return SupportChecker.isInstalled(context, packageName);
    }

    @Override
    public OaidResult fetchId(Context context) {
        Intent intent = new Intent();
        DeviceIdFetcher fetcher;
        // Any kind outside 0-2 is treated as the Samsung service.
        switch (kind) {
            case 0:
                intent.setAction("com.asus.msa.action.ACCESS_DID");
                intent.setClassName(packageName, "com.asus.msa.SupplementaryDID.SupplementaryDIDService");
                fetcher = new DeviceIdProvider(1);
                break;
            case 1:
                intent.setAction("com.bun.msa.action.bindto.service");
                intent.setClassName(packageName, "com.mdid.msa.service.MsaIdService");
                // This extra tells the MSA service the caller's own package name.
                intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
                fetcher = new OaidProvider(5);
                break;
            // The ZUI service is bound by class name only; no action is set.
            case 2:
                intent.setClassName(packageName, "com.zui.deviceidservice.DeviceidService");
                fetcher = new OaidProvider(0);
                break;
            default:
                intent.setClassName(packageName, "com.samsung.android.deviceidservice.DeviceIdService");
                fetcher = new DeviceIdProvider(0);
                break;
        }
        // bind returns Object; the cast assumes each fetcher yields a String or null.
        String id = (String) new ServiceConnector(context, intent, fetcher).bind();
        // When no ID comes back the result is null, not an OaidResult with an empty oaid.
        if (id == null) {
            return null;
        }
        OaidResult result = new OaidResult();
        result.oaid = id;
        return result;
    }
}
