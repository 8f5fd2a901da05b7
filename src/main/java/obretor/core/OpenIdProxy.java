package obretor.core;

import android.os.IBinder;

/**
 * 跨进程时的 OpenIdService: 调用经 remote 转给服务.
 */
public final class OpenIdProxy implements OpenIdService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
