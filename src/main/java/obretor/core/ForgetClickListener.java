/*
 * Handles clicks on the password-reset screen, with type selecting the action. 0 closes the
 * activity with a slide-back animation, 1 validates the form and posts the reset, and any other
 * value validates the account and posts it with the activity's verifyKey. Validation stops at the
 * first failing field and shows a toast. Each post reports back through a ForgetRequestCallback
 * built on the same activity, with mode 1 for the reset and 0 for the other request.
 */
package obretor.core;

import android.text.TextUtils;
import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.entrance.ForgetActivity;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

public final class ForgetClickListener implements View.OnClickListener {

    public final int type;
    public final ForgetActivity activity;

    public ForgetClickListener(ForgetActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForgetActivity activity = this.activity;
        switch (type) {
            case 0: {
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            }
            case 1: {
                // All four fields are read from the activity's binding before any check runs, so
                // every branch below tests the same values.
                String account = FieldAppender.textOf(activity.binding.etPhone);
                String code = FieldAppender.textOf(activity.binding.etCode);
                String password = FieldAppender.textOf(activity.binding.etPassword);
                String confirm = FieldAppender.textOf(activity.binding.etRepassword);
                if (TextUtils.isEmpty(account)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (!ReflectionCache.isValidAccount(account)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (StringUtils.isEmpty(code) || code.length() != 6) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (TextUtils.isEmpty(password)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (password.length() < 6 || password.length() > 20) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (StringUtils.isEmpty(confirm)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (!confirm.equals(password)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (!activity.submitting) {
                    activity.submitting = true;
                    HashMap hashMap = new HashMap();
                    hashMap.put(LogUtil.decode(""), account);
                    hashMap.put(LogUtil.decode(""), password);
                    hashMap.put(LogUtil.decode(""), code);
                    hashMap.put(LogUtil.decode(""), activity.verifyKey);
                    HttpUtil.post(LogUtil.decode(""), hashMap, new ForgetRequestCallback(activity, 1));
                    return;
                }
                break;
            }
            default: {
                String account = FieldAppender.textOf(activity.binding.etPhone);
                if (TextUtils.isEmpty(account)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (!ReflectionCache.isValidAccount(account)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (StringUtils.isEmpty(activity.verifyKey)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else {
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put(LogUtil.decode(""), account);
                    hashMap2.put(LogUtil.decode(""), activity.verifyKey);
                    HttpUtil.post(LogUtil.decode(""), hashMap2, new ForgetRequestCallback(activity, 0));
                    return;
                }
                break;
            }
        }
    }
}
