/*
 * Handles taps on the login screen, choosing the action by type. Type 0 closes the page with a
 * slide-out-right animation, and 1 validates and submits the login form. Type 2 opens registration
 * and any other value opens password recovery, both sliding in from the right. The login checks
 * run in a fixed order (account present, account format, password present, terms accepted), and
 * the first failure stops with a toast. Only when all four pass are the account and password put
 * in a map and posted through HttpUtil, and LoginRequestCallback handles the reply.
 */
package obretor.core;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.entrance.ForgetActivity;
import com.obretor.activity.entrance.LoginActivity;
import com.obretor.activity.entrance.RegisterActivity;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

/**
 * 登录页的点击: 0 返回, 1 登录, 2 免费注册, 3 忘记密码.
 */
public final class LoginClickListener implements View.OnClickListener {

    public final int type;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        switch (type) {
            case 0: {
                activity.finish();
                // This runs after finish so the closing transition replaces the default exit
                // animation.
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            }
            case 1: {
                String account = FieldAppender.textOf(activity.binding.etPhone);
                String password = FieldAppender.textOf(activity.binding.etPassword);
                if (TextUtils.isEmpty(account)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (!ReflectionCache.isValidAccount(account)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (TextUtils.isEmpty(password)) {
                    Analytics.showToast(LogUtil.decode(""));
                } else if (!activity.binding.cbAgreeTerms.isChecked()) {
                    Analytics.showToast(LogUtil.decode(""));
                } else {
                    HashMap hashMap = new HashMap();
                    hashMap.put(LogUtil.decode(""), account);
                    hashMap.put(LogUtil.decode(""), password);
                    // The callback is given the activity so it can store the token and later close
                    // this page.
                    HttpUtil.post(LogUtil.decode(""), hashMap, new LoginRequestCallback(activity));
                }
                return;
            }
            case 2: {
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            }
            // Every type other than 0, 1 or 2 lands here, so an unexpected value opens password
            // recovery rather than doing nothing.
            default: {
                activity.startActivity(new Intent(activity, ForgetActivity.class));
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            }
        }
    }
}
