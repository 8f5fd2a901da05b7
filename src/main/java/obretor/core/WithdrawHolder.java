/*
 * Receives the withdraw page's network answer. It parses the same data into both the page's
 * withdraw settings and its bank card, then posts a WithdrawTask to the UI thread with 1 when a
 * card is bound and 0 when none is.
 */
package obretor.core;

import com.obretor.activity.user.withdraw.WithdrawActivity;
import com.obretor.common.GsonUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.user.withdraw.SysConfWithdrawVO;
import com.obretor.models.vo.user.withdraw.UserBankcardVO;

/**
 * 提现页的请求回调: 0 提现配置与绑定的银行卡.
 */
public final class WithdrawHolder implements ActionListener {
    public final WithdrawActivity activity;
    public final int kind;

    public WithdrawHolder(WithdrawActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(BaseVO baseVO) {
    }

    @Override
    public void onSuccess(String data) {
        WithdrawActivity activity = this.activity;
        // Empty data leaves the page's earlier settings and card as they were, but the UI task is
        // still posted, based on the card state the page already holds.
        if (!StringUtils.isEmpty(data)) {
            activity.sysConf = GsonUtil.jsonToObj(data, SysConfWithdrawVO.class);
            activity.bankcard = GsonUtil.jsonToObj(data, UserBankcardVO.class);
        }
        // 有卡显示卡片, 没卡显示绑卡入口
        activity.runOnUiThread(new WithdrawTask(this, activity.hasBankCard() ? 1 : 0));
    }
}
