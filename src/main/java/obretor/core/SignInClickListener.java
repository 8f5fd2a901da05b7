/*
 * Handles taps on the sign-in screen by kind: 0 goes back, 1 posts the sign-in request, 3 shows
 * the rules dialog, and 2, 4 or any other kind open the shop. The activity's pending flag acts as
 * a lock shared with SignInCallback: it is set here before the request and cleared there when the
 * sign-in response arrives.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.wenyuai.top.R;

import com.obretor.activity.shop.ShopOnePageActivity;
import com.obretor.activity.user.SignInActivity;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

/**
 * 签到页点击: 0 返回, 1 签到, 2 金币兑换, 3 签到规则, 4 去商城.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;
    public final int kind;

    public SignInClickListener(SignInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SignInActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 1:
                // A tap while a sign-in request is in flight does nothing, so only one request is
                // outstanding at a time.
                if (activity.pending) {
                    return;
                }
                // The flag is set before posting, so even a response that arrives at once finds it
                // set and clears it.
                activity.pending = true;
                // The sign-in is posted with an empty body map.
                HttpUtil.post(LogUtil.decode(""), new HashMap<>(), new SignInCallback(activity, 1));
                return;
            case 3: {
                View ruleView = activity.getLayoutInflater().inflate(R.layout.dialog_rule_sign_in, null);
                AlertDialog dialog = new AlertDialog.Builder(activity).setView(ruleView).create();
                // The cancel listener is built with the created dialog, so it comes after create()
                // and before show().
                ruleView.findViewById(R.id.btn_cancel).setOnClickListener(new DialogClickListener(dialog, 5));
                dialog.show();
                return;
            }
            default:
                // 2 金币兑换与 4 去商城: 打开商城
                activity.startActivity(new Intent(activity, ShopOnePageActivity.class));
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
        }
    }
}
