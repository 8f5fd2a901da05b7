/*
 * Runs one of several small jobs chosen by kind, with source, data and extra cast to whatever that
 * kind needs. Any other kind does nothing.
 */
package obretor.core;

import android.os.Handler;

import com.obretor.activity.user.recharge.RechargeActivity;

/**
 * 回到主线程执行的任务, kind 选择做什么: 3 充值页显示支付链接二维码; 7 后台加载 Spine 骨骼.
 */
public final class CateTabRunnable implements Runnable {
    public final Object source;
    public final Object data;
    public final int kind;
    public final Object extra;

    public CateTabRunnable(Object source, Object data, int kind, Object extra) {
        this.source = source;
        this.data = data;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                // Kind 3 needs source to be a CallbackAdapter whose target is an ActivityHolder
                // for the recharge page, and needs data and extra to be the two dialog strings.
                ActivityHolder holder = (ActivityHolder) ((CallbackAdapter) source).target;
                RechargeActivity.showQrDialog((RechargeActivity) holder.activity, (String) data, (String) extra);
                return;
            }
            case 7: {
                // 后台加载骨骼, 交回主线程由 DispatchRunnable 25 号分支装进 SpineView
                ReportHolder holder = ((SpineLoadTask) data).load();
                ((Handler) extra).post(new DispatchRunnable(25, source, holder));
                return;
            }
            default:
                return;
        }
    }
}
