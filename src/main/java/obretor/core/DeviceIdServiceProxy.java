/*
 * Binder proxy that returns its remote IBinder and reads the ID through a shared fetcher.
 */
package obretor.core;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * 跨进程调用 Samsung 设备标识服务的代理.
 */
public final class DeviceIdServiceProxy implements DeviceIdServiceInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final String getId() throws RemoteException {
        // Passes this proxy to DeviceIdProvider.fallbackInstance and casts the result; a result
        // that is not a String throws ClassCastException.
        return (String) DeviceIdProvider.fallbackInstance.readIdFromService(this);
    }
}
