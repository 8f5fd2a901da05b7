/*
 * Anything that can return a device ID string, possibly across processes.
 */
package obretor.core;

import android.os.RemoteException;

/**
 * 能读出设备标识的服务接口.
 */
public interface DeviceIdSource {
    String getId() throws RemoteException;
}
