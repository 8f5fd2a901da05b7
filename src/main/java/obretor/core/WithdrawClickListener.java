/*
 * Click handler for the withdraw screen's buttons, chosen by action. Navigation actions either
 * close the screen or launch the bind-card or quota screens through their result launchers with a
 * slide-in transition. The submit path checks for a bound card and a positive amount, then asks
 * for the payment password in a dialog. The dialog's OK button hands the input field and amount to
 * DialogSubmitListener.
 */
package obretor.core;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.obretor.activity.user.withdraw.WithdrawActivity;
import com.obretor.activity.user.withdraw.WithdrawBindCardActivity;
import com.obretor.activity.user.withdraw.WithdrawQuotaActivity;

import java.math.BigDecimal;

import app.wenyuai.top.R;

/**
 * 提现页: 0 返回, 1 去绑卡, 2 提交 (校验金额后输入支付密码), 3 去额度提现.
 */
public final class WithdrawClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;
    public final int action;

    public WithdrawClickListener(WithdrawActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        WithdrawActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                // The transition is set right after finish() so it replaces the default exit
                // animation.
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 1:
                // Launching through the activity-result launcher lets the screen react when the
                // card screen returns.
                activity.bankCardLauncher.launch(new Intent(activity, WithdrawBindCardActivity.class));
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            case 3:
                activity.quotaLauncher.launch(new Intent(activity, WithdrawQuotaActivity.class));
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            // Covers action 2 and any unknown action, so an unexpected value also takes the submit
            // path.
            default: {
                if (!activity.hasBankCard()) {
                    // 请先绑定银行卡
                    Analytics.showToast(LogUtil.text(""));
                    return;
                }
                String amountStr = FieldAppender.textOf(activity.binding.etAmount);
                BigDecimal amount = AmountInputFilter.parse(amountStr);
                // A null parse result shows the enter-amount toast and stops before the password
                // dialog.
                if (amount == null) {
                    // 请输入提现金额
                    Analytics.showToast(LogUtil.text(""));
                    return;
                }
                // Example: "0.00" parses, but compareTo returns 0, so it is rejected with the
                // third toast.
                if (amount.compareTo(BigDecimal.ZERO) <= 0) {
                    Analytics.showToast(LogUtil.text(""));
                    return;
                }
                // 输入支付密码
                EditText input = new EditText(activity);
                // Numeric password input masks the digits as they are typed.
                input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                // Cancel has no listener, so it only closes the dialog; nothing is submitted.
                new AlertDialog.Builder(activity)
                        .setTitle(LogUtil.text(""))
                        .setView(input)
                        .setPositiveButton(android.R.string.ok, new DialogSubmitListener(activity, input, amount, 1))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return;
            }
        }
    }
}
