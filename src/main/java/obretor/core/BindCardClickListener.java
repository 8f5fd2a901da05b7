/*
 * Withdrawal card binding clicks: action 0 closes the page, and any other action checks the
 * selected bank, the card number and the account name in that order, then posts them once with a
 * TaskHolder 13 callback that also receives the parameters.
 */
package obretor.core;

import android.view.View;

import com.obretor.activity.user.withdraw.WithdrawBindCardActivity;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

import app.wenyuai.top.R;

/**
 * 绑定提现银行卡: 0 返回, 1 提交.
 */
public final class BindCardClickListener implements View.OnClickListener {
    public final WithdrawBindCardActivity activity;
    public final int action;

    public BindCardClickListener(WithdrawBindCardActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        WithdrawBindCardActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            default: {
                // Each check returns right after its own toast, so only the first missing field is
                // reported.
                if (activity.selectedBank == null) {
                    // 请选择银行
                    Analytics.showToast(LogUtil.text(""));
                    return;
                }
                String cardNo = FieldAppender.textOf(activity.binding.etBankcard);
                if (cardNo.isEmpty()) {
                    // 请输入银行卡号
                    Analytics.showToast(LogUtil.text(""));
                    return;
                }
                String openName = FieldAppender.textOf(activity.binding.etOpenName);
                if (openName.isEmpty()) {
                    // 请输入开户名
                    Analytics.showToast(LogUtil.text(""));
                    return;
                }
                // A repeat tap while the request is out is dropped; the flag is set before
                // posting, so a tap in the meantime also returns here.
                if (activity.submitting) {
                    return;
                }
                activity.submitting = true;
                HashMap<String, String> params = new HashMap<>();
                // The bank id is sent in its decimal string form, since every parameter value is a
                // String.
                params.put(LogUtil.text(""), String.valueOf(activity.selectedBank.getId()));
                params.put(LogUtil.text(""), activity.selectedBank.getName());
                params.put(LogUtil.text(""), cardNo);
                params.put(LogUtil.text(""), openName);
                HttpUtil.post(LogUtil.text(""), params, new TaskHolder(13, activity, params));
                return;
            }
        }
    }
}
