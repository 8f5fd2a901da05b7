package obretor.core;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * 设备标识 (OAID 等) 内容变化的观察者: owner 为所属服务, type 为标识种类.
 */
public final class IdContentObserver extends ContentObserver {
    public AppServices owner;
    public int type;

    public IdContentObserver(Handler handler) {
        super(handler);
    }

    /**
     * 标识变了: 让服务按种类重新取一次.
     */
    @Override
    public final void onChange(boolean selfChange) {
        if (this.owner != null) {
            AppServices.clearByType(this.type);
        }
    }
}
