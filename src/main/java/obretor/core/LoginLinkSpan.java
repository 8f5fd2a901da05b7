/*
 * Clickable span in the terms text that opens PolicyActivity when tapped. Type 0 and any other
 * type each add their own string extra to the intent before the page is started. The span holds
 * the login activity so it can start the page and set the slide-in-from-right transition.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;
import android.text.style.ClickableSpan;

import app.wenyuai.top.R;

import com.obretor.activity.base.PolicyActivity;
import com.obretor.activity.entrance.LoginActivity;

/**
 * 条款文字里的链接: 0 用户协议, 1 隐私政策, 打开协议页.
 */
public final class LoginLinkSpan extends ClickableSpan {
    public final int type;
    public final LoginActivity activity;

    public LoginLinkSpan(LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        Intent intent = new Intent(activity, PolicyActivity.class);
        switch (type) {
            case 0:
                intent.putExtra(LogUtil.decode(""), LogUtil.decode(""));
                break;
            default:
                intent.putExtra(LogUtil.decode(""), LogUtil.decode(""));
                break;
        }
        activity.startActivity(intent);
        // This must come after startActivity so it applies to this transition.
        activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
    }
}
