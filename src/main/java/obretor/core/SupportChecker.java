package obretor.core;

import android.content.Context;

/**
 * 按 mode 判断设备是否支持某项服务
 */
public final class SupportChecker {
    public final int mode;

    public SupportChecker(int mode) {
        this.mode = mode;
    }

    public final Object check(Context context) {
        switch (mode) {
            case 2:
                // 魅族：系统里装有 openidsdk 的 provider 才支持
                return context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
            default:
                return false;
        }
    }
}
