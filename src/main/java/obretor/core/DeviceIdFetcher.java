/*
 * Two-step read: wrap a service IBinder, then read an ID from the wrapped service.
 */
package obretor.core;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * 绑定到厂商标识服务后: 把 IBinder 转成服务接口, 再从接口读出标识.
 */
public interface DeviceIdFetcher {
    Object asInterface(IBinder binder);

    Object readIdFromService(Object service) throws RemoteException;
}
