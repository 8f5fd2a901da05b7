/*
 * Handles the pay-password screen's back click, its submit click and, as the ActionListener of its
 * own request, the reply. A submit click checks the inputs in a fixed order and shows the toast
 * for the first check that fails. Only when every check passes and no request is out does it set
 * the activity's submitting flag and post the form, with a new instance of kind 2 as the callback.
 * That instance clears the flag on response; on success it reloads user info and runs
 * ActionRunnable 8 on the UI thread.
 */
package obretor.core;

import android.text.TextUtils;
import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.user.account.EditPayPasswordActivity;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.BaseVO;

import java.util.HashMap;

/**
 * 设置/修改支付密码: 0 返回, 1 提交; 2 为提交请求的回调.
 * 已设置过支付密码时要填原支付密码.
 */
public final class EditPayPasswordClickHandler implements View.OnClickListener, ActionListener {
    public final EditPayPasswordActivity activity;
    public final int kind;

    public EditPayPasswordClickHandler(EditPayPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EditPayPasswordActivity activity = this.activity;
        if (this.kind == 0) {
            activity.finish();
            // This must come right after finish for the slide-out animation to take effect.
            activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
            return;
        }
        // A null flag counts as no pay password, so the old password is then neither required nor
        // sent.
        boolean hasPayPassword = Boolean.TRUE.equals(activity.userInfo.getPasswordPay());
        String oldPassword = FieldAppender.textOf(activity.oldPasswordInput);
        String password = FieldAppender.textOf(activity.newPasswordInput);
        String confirm = FieldAppender.textOf(activity.confirmPasswordInput);
        if (hasPayPassword && TextUtils.isEmpty(oldPassword)) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (TextUtils.isEmpty(password)) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (password.length() != 6 || !TextUtils.isDigitsOnly(password)) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (TextUtils.isEmpty(confirm)) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (!confirm.equals(password)) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (!activity.submitting) {
            activity.submitting = true;
            HashMap<String, String> params = new HashMap<>();
            if (hasPayPassword) {
                params.put(LogUtil.decode(""), oldPassword);
            }
            params.put(LogUtil.decode(""), password);
            HttpUtil.post(LogUtil.decode(""), params, new EditPayPasswordClickHandler(activity, 2));
        }
    }

    @Override
    public void onResponse(BaseVO baseVO) {
        this.activity.submitting = false;
    }

    @Override
    public void onSuccess(String data) {
        Analytics.showToast(LogUtil.decode(""));
        UserUtil.reloadNewUserInfo();
        this.activity.runOnUiThread(new ActionRunnable(8, new ActivityHolder(this.activity, null)));
    }
}
