/*
 * Handles replies to three recharge requests, with kind choosing which, and moves the work to the
 * proper thread. Kind 0 parses the pay-way list onto the activity and posts a UI update. For kinds
 * 1 and 2, an empty reply posts UiTask 3. A non-empty reply goes to DispatchRunnable 16 on the UI
 * thread, or for kind 2 to DispatchRunnable 17 on a new background thread.
 */
package obretor.core;

import com.obretor.activity.user.recharge.RechargeActivity;
import com.obretor.common.GsonUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.user.recharge.PayWayVO;

/**
 * 充值页的请求回调: 0 支付渠道列表, 1 支付宝扫码订单, 2 支付宝 App 支付订单.
 */
public final class RechargeConfigCallback implements ActionListener {
    public final int kind;
    public final RechargeActivity activity;

    public RechargeConfigCallback(int kind, RechargeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseVO baseVO) {
    }

    @Override
    public void onSuccess(String data) {
        switch (kind) {
            case 0:
                // An empty reply leaves payWays as it was and posts nothing.
                if (!StringUtils.isEmpty(data)) {
                    activity.payWays = GsonUtil.jsonToList(data, PayWayVO.class);
                    activity.runOnUiThread(new ActionRunnable2(3, this));
                }
                return;
            case 1:
                if (StringUtils.isEmpty(data)) {
                    activity.runOnUiThread(new UiTask(3));
                } else {
                    activity.runOnUiThread(new DispatchRunnable(16, this, data));
                }
                return;
            default:
                if (StringUtils.isEmpty(data)) {
                    activity.runOnUiThread(new UiTask(3));
                } else {
                    // payV2 会阻塞, 不能在主线程调用
                    new Thread(new DispatchRunnable(17, this, data)).start();
                }
                return;
        }
    }
}
