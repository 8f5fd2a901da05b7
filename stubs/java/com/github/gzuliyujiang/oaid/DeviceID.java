// 替身: Android_CN_OAID 库 (com.github.gzuliyujiang.oaid) 的 DeviceID。
// 宿主 (Robolectric) 上没有任何厂商的 OAID 服务, 所以 getOAID 和在不支持 OAID 的设备上一样走失败分支:
// 异步地在主线程回调 onOAIDGetError。
package com.github.gzuliyujiang.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, final IGetter getter) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getter.onOAIDGetError(new UnsupportedOperationException("OAID service not available on this device"));
            }
        });
    }
}
