/*
 * Real-name verification page clicks: kind 0 closes the page, and kind 1 reads the name and ID
 * number, checks them in order, and posts them once with an AuthHolder as callback, guarded by the
 * activity's pending flag.
 */
package obretor.core;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.wenyuai.top.R;

import com.obretor.activity.user.account.AuthActivity;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

/**
 * 实名认证页点击: 0 返回, 1 提交姓名与身份证号.
 */
public final class AuthClickHandler implements View.OnClickListener {
    public final AuthActivity activity;
    public final int kind;

    public AuthClickHandler(AuthActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AuthActivity activity = this.activity;
        if (this.kind == 0) {
            activity.finish();
            activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
            return;
        }
        String realName = FieldAppender.textOf((EditText) activity.findViewById(R.id.et_name));
        String idCard = FieldAppender.textOf((EditText) activity.findViewById(R.id.et_idcard));
        // Only the first failing check shows a toast: an empty name, then an empty ID, then an ID
        // that is not exactly 18 characters long.
        if (TextUtils.isEmpty(realName)) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (TextUtils.isEmpty(idCard)) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (idCard.length() != 18) {
            Analytics.showToast(LogUtil.decode(""));
        } else if (!activity.pending) {
            activity.pending = true;
            HashMap<String, String> params = new HashMap<>();
            params.put(LogUtil.decode(""), realName);
            params.put(LogUtil.decode(""), idCard);
            HttpUtil.post(LogUtil.decode(""), params, new AuthHolder(activity));
        }
    }
}
