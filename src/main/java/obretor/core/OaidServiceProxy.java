/*
 * Proxy for the remote OAID service that returns the stored binder from asBinder.
 */
package obretor.core;

import android.os.IBinder;

/**
 * 远端荣耀 OAID 服务的代理.
 */
public final class OaidServiceProxy implements OaidService {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
