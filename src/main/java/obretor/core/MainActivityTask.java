/*
 * Deferred work for the main activity, chosen by kind. Kind 2 clears the pending-update flag and
 * reloads the page data. Every other kind asks the application to fetch the device identifier
 * again, but only when AppUiUtil holds none yet.
 */
package obretor.core;

import com.obretor.MainActivity;
import com.obretor.MyApplication;

/**
 * 主页面的延后任务, 按 kind 分派.
 */
public final class MainActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                // 新手状态变化: 重新加载主页面数据
                this.activity.pendingUpdate = false;
                // The flag is cleared first, so it already reads false while refreshData runs.
                this.activity.refreshData();
                return;
            default:
                // 4 其他渠道 / 5 巨量引擎初始化之后: 渠道归因需要设备标识, 还没有就再取一次
                if (AppUiUtil.getUiKey() == null) {
                    MyApplication.getApplication().initDeviceIdentifier();
                }
                return;
        }
    }
}
