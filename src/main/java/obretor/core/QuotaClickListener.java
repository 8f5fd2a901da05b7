/*
 * Click handler for the withdraw-quota page. Action 0 closes it with a slide-out transition. Any
 * other action posts the id of the selected quota and passes a DeviceInfoProvider of kind 18,
 * bound to the activity, to handle the reply.
 */
package obretor.core;

import android.view.View;

import com.obretor.activity.user.withdraw.WithdrawQuotaActivity;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

import app.wenyuai.top.R;

/**
 * 额度提现: 0 返回, 1 提交所选额度.
 */
public final class QuotaClickListener implements View.OnClickListener {
    public final WithdrawQuotaActivity activity;
    public final int action;

    public QuotaClickListener(WithdrawQuotaActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        WithdrawQuotaActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            default: {
                // Nothing is sent until a quota is selected; a toast is shown instead.
                if (activity.selectedChild == null) {
                    // 请选择提现额度
                    Analytics.showToast(LogUtil.text(""));
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put(LogUtil.text(""), String.valueOf(activity.selectedChild.getId()));
                HttpUtil.post(LogUtil.text(""), params, new DeviceInfoProvider(18, activity));
                return;
            }
        }
    }
}
