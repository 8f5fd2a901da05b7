package obretor.core;

import android.os.IBinder;

/**
 * 跨进程的 OpenDeviceIdService: 调用经 remote 这个 binder 转给服务.
 */
public class OpenDeviceIdServiceProxy implements OpenDeviceIdService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
