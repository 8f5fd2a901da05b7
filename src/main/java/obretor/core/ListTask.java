/*
 * Runs on the main thread to swap a fetched VIP level list into the page. It then refreshes the
 * adapter, skipping if the page is gone or the list is null.
 */
package obretor.core;

import com.obretor.activity.user.VipActivity;

import java.util.ArrayList;

/**
 * 主线程上把列表数据交给页面: 1 VIP 等级列表.
 */
public final class ListTask implements Runnable {
    public final int kind;
    public final DeviceInfoProvider provider;
    public final ArrayList list;

    public ListTask(int kind, DeviceInfoProvider provider, ArrayList list) {
        this.kind = kind;
        this.provider = provider;
        this.list = list;
    }

    @Override
    public void run() {
        VipActivity vipActivity = (VipActivity) this.provider.value;
        // A finished page or a null list leaves the current rows as they are.
        if (!vipActivity.isAlive() || this.list == null) {
            return;
        }
        // Clearing before addAll replaces the rows rather than appending. The adapter is then told
        // the whole data set changed.
        vipActivity.vips.clear();
        vipActivity.vips.addAll(this.list);
        vipActivity.vipAdapter.notifyDataSetChanged();
    }
}
