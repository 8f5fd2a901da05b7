/*
 * Proxy whose asBinder returns the binder field, which is null until it is set.
 */
package obretor.core;

import android.os.IBinder;

/**
 * 远端酷派设备标识服务的代理.
 */
public final class DeviceIdManagerProxy implements DeviceIdManager {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
