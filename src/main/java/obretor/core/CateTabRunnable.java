package obretor.core;

import com.obretor.activity.user.recharge.RechargeActivity;

/**
 * 回到主线程执行的任务, kind 选择做什么: 3 充值页显示支付链接二维码.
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
                ActivityHolder holder = (ActivityHolder) ((CallbackAdapter) source).target;
                RechargeActivity.showQrDialog((RechargeActivity) holder.activity, (String) data, (String) extra);
                return;
            }
            default:
                return;
        }
    }
}
