/*
 * Click handler for the register page: action 0 closes it, 1 submits registration, and any other
 * value requests a verification code. Each request stops at its first failed check with a toast.
 * It then posts to the server with a RegisterRequestCallback, whose second argument, 1 or 0, tells
 * which reply it handles. Both requests send the activity's uiKey, and the code request is refused
 * while uiKey is empty.
 */
package obretor.core;

import android.text.TextUtils;
import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.entrance.RegisterActivity;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

/**
 * 注册页的点击: 0 返回, 1 注册, 2 发送验证码.
 */
public final class RegisterClickListener implements View.OnClickListener {

    public final int type;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegisterActivity activity = this.activity;
        switch (type) {
            case 0: {
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            }
            case 1: {
                // All five fields are read before any check. The invite number is sent as it is,
                // even when empty, and is never validated.
                String account = FieldAppender.textOf(activity.binding.etPhone);
                String code = FieldAppender.textOf(activity.binding.etCode);
                String password = FieldAppender.textOf(activity.binding.etPassword);
                String confirm = FieldAppender.textOf(activity.binding.etRepassword);
                String inviteTel = FieldAppender.textOf(activity.binding.etInviteTel);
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
                } else if (!activity.binding.cbAgreeTerms.isChecked()) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (!activity.busy) {
                    activity.busy = true;
                    HashMap hashMap = new HashMap();
                    hashMap.put(LogUtil.decode(""), account);
                    hashMap.put(LogUtil.decode(""), code);
                    hashMap.put(LogUtil.decode(""), password);
                    hashMap.put(LogUtil.decode(""), inviteTel);
                    hashMap.put(LogUtil.decode(""), activity.uiKey);
                    HttpUtil.post(LogUtil.decode(""), hashMap, new RegisterRequestCallback(activity, 1));
                }
                return;
            }
            default: {
                String account = FieldAppender.textOf(activity.binding.etPhone);
                if (TextUtils.isEmpty(account)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (!ReflectionCache.isValidAccount(account)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (StringUtils.isEmpty(activity.uiKey)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else {
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put(LogUtil.decode(""), account);
                    hashMap2.put(LogUtil.decode(""), activity.uiKey);
                    HttpUtil.post(LogUtil.decode(""), hashMap2, new RegisterRequestCallback(activity, 0));
                }
                return;
            }
        }
    }
}
