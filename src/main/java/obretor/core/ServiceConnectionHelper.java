/*
 * ServiceConnection that hands the connected binder to a waiting thread through a one-slot
 * blocking queue. onServiceConnected offers the binder, and a reader takes or polls it.
 */
package obretor.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 绑定厂商标识服务用的连接: 连上后把服务的 IBinder 交给等待的 getBinder.
 */
public final class ServiceConnectionHelper implements ServiceConnection {
    public final int kind;
    public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public ServiceConnectionHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // offer does not block: if a binder is already waiting in the queue, a later one is
        // dropped.
        this.binders.offer(service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }

    /**
     * 等到服务连上, 返回它的 IBinder.
     */
    public final IBinder getBinder() throws InterruptedException {
        return this.binders.take();
    }
}
