// 替身: Android_CN_OAID 库 (com.github.gzuliyujiang.oaid) 的 DeviceIdentifier。
// 本项目只调用 register(Application)。宿主上没有设备标识服务可预先连接, 所以这里无事可做。
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public final class DeviceIdentifier {
    private DeviceIdentifier() {
    }

    public static void register(Application application) {
    }
}
