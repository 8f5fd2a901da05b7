package obretor.core;

import android.os.IBinder;

/**
 * 把 Samsung 设备标识服务的 IBinder 转成服务接口 (本进程的接口或跨进程代理).
 */
public final class IdServiceAdapter {
    public static Object adapt(IBinder binder) {
        return DeviceIdProvider.fallbackInstance.asInterface(binder);
    }
}
