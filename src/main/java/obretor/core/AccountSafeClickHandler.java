/*
 * Handles clicks on the account security screen, with the action chosen by kind, which is fixed at
 * construction. kind 0 finishes the activity with the slide-back animation. kind 1 opens
 * EditPasswordActivity, and any other kind opens EditPayPasswordActivity; both then apply the
 * forward animation.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.user.account.AccountSafeActivity;
import com.obretor.activity.user.account.EditPasswordActivity;
import com.obretor.activity.user.account.EditPayPasswordActivity;

/**
 * 账户安全页点击: 0 返回, 1 修改登录密码, 2 设置/修改支付密码.
 */
public final class AccountSafeClickHandler implements View.OnClickListener {
    public final AccountSafeActivity activity;
    public final int kind;

    public AccountSafeClickHandler(AccountSafeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AccountSafeActivity activity = this.activity;
        switch (this.kind) {
            // Returns rather than breaking, so the forward transition below is not applied on top
            // of the closing animation.
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 1:
                activity.startActivity(new Intent(activity, EditPasswordActivity.class));
                break;
            // Any kind other than 0 or 1 lands here, not only 2.
            default:
                activity.startActivity(new Intent(activity, EditPayPasswordActivity.class));
                break;
        }
        // Must come after startActivity to affect that transition.
        activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
    }
}
