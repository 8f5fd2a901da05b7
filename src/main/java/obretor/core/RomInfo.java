package obretor.core;

import android.os.Build;
import android.text.TextUtils;

/**
 * 荣耀的 ROM: 是不是荣耀设备, 以及它是否还是华为的 EMUI (带华为的标识服务).
 */
public final class RomInfo {
    /** 判断的状态 (还没判断时为 0). */
    public static int state;

    private RomInfo() {
    }

    public static boolean matchesRom() {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.BRAND);
    }

    /** 有 EMUI 版本号的荣耀设备用的还是华为的标识服务. */
    public static boolean hasRomService() {
        return !TextUtils.isEmpty(PropReader.get("ro.build.version.emui"));
    }
}
