package obretor.core;

import android.os.IBinder;

/**
 * 跨进程的 MsaIdService: 调用经 remote 这个 binder 转给服务.
 */
public class MsaIdServiceProxy implements MsaIdService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
