/*
 * Runnable that carries an order result to the UI thread, together with the data string and the
 * name shown in the dialog.
 */
package obretor.core;

import com.obretor.activity.user.recharge.RechargeActivity;

/**
 * 下单结果回到主线程: 2 显示支付链接二维码.
 */
public final class ResultTask implements Runnable {
    public final TaskHolder holder;
    public final String data;
    public final int kind;
    public final String name;

    public ResultTask(TaskHolder holder, String data, int kind, String name) {
        this.holder = holder;
        this.data = data;
        this.kind = kind;
        this.name = name;
    }

    @Override
    public void run() {
        // Other kinds do nothing, so the cast to RechargeActivity happens only for kind 2.
        switch (kind) {
            case 2:
                RechargeActivity.showQrDialog((RechargeActivity) holder.second, data, name);
                return;
            default:
                return;
        }
    }
}
