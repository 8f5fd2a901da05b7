/*
 * One class acts as both the password screen's click listener and the HTTP callback. Kind 0 closes
 * the screen. Any other click kind checks the old, new and confirm passwords, then posts them with
 * a kind 2 instance as the callback. The activity's submitting flag blocks a second post until
 * onResponse clears it.
 */
package obretor.core;

import android.text.TextUtils;
import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.user.account.EditPasswordActivity;
import com.obretor.common.HttpUtil;
import com.obretor.models.vo.BaseVO;

import java.util.HashMap;

/**
 * 修改登录密码: 0 返回, 1 提交; 2 为提交请求的回调.
 */
public final class EditPasswordClickHandler implements View.OnClickListener, ActionListener {
    public final EditPasswordActivity activity;
    public final int kind;

    public EditPasswordClickHandler(EditPasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EditPasswordActivity activity = this.activity;
        if (this.kind == 0) {
            activity.finish();
            activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
            return;
        }
        String oldPassword = FieldAppender.textOf(activity.oldPasswordInput);
        String password = FieldAppender.textOf(activity.newPasswordInput);
        String confirm = FieldAppender.textOf(activity.confirmPasswordInput);
        // Order: old present, new present, length, confirm present, match; the first failure shows
        // a toast and stops.
        if (TextUtils.isEmpty(oldPassword)) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (TextUtils.isEmpty(password)) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (password.length() < 6 || password.length() > 20) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (TextUtils.isEmpty(confirm)) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (!confirm.equals(password)) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (!activity.submitting) {
            activity.submitting = true;
            HashMap<String, String> params = new HashMap<>();
            params.put(LogUtil.decode(""), oldPassword);
            params.put(LogUtil.decode(""), password);
            // Only the old and new passwords are sent; confirm is checked here alone.
            HttpUtil.post(LogUtil.decode(""), params, new EditPasswordClickHandler(activity, 2));
        }
    }

    @Override
    public void onResponse(BaseVO baseVO) {
        this.activity.submitting = false;
    }

    @Override
    public void onSuccess(String data) {
        Analytics.showToast(LogUtil.decode(""));
        // The step after success runs on the UI thread as ActionRunnable kind 7.
        this.activity.runOnUiThread(new ActionRunnable(7, new ActivityHolder(this.activity, null)));
    }
}
