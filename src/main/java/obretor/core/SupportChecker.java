package obretor.core;

import android.content.Context;

/**
 * 按 mode 判断设备是否支持某项服务
 */
public final class SupportChecker {
    public final int mode;

    /** 上一次 check 的结果 (还没查过时为 false). */
    public Boolean cached = false;

    public SupportChecker(int mode) {
        this.mode = mode;
    }

    public final Object cachedValue() {
        return cached;
    }

    /** 不需要 context 的判断: mode 5 为 vivo, 系统属性 persist.sys.identifierid.supported 为 1 时支持. */
    public final Object check() {
        switch (mode) {
            case 5:
                cached = "1".equals(PropReader.get("persist.sys.identifierid.supported"));
                return cached;
            default:
                return false;
        }
    }

    public final Object check(Context context) {
        switch (mode) {
            case 2:
                // 魅族：系统里装有 openidsdk 的 provider 才支持
                return context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
            case 3:
                // 华为: 装有 HMS Core (com.huawei.hwid) 才支持
                cached = isInstalled(context, "com.huawei.hwid");
                return cached;
            case 4:
                // OPPO/一加: 装有 com.heytap.openid (标识服务) 才支持
                cached = isInstalled(context, "com.heytap.openid");
                return cached;
            default:
                return false;
        }
    }

    /** 系统里装有该包 (厂商的标识服务所在的应用) */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
