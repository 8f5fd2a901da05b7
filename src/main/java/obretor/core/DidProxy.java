/*
 * Binder proxy whose asBinder returns the remote field as it was assigned.
 */
package obretor.core;

import android.os.IBinder;

/**
 * 跨进程调用 Asus 补充设备标识服务的代理.
 */
public final class DidProxy implements IDidInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
