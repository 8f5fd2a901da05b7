/*
 * Acts as the view click listener for the settings screen and, with kind 6, as the positive button
 * listener of the logout dialog. Kinds 2-5 each build an intent and share one start-and-slide
 * tail, while 0 and 1 return early. logOutToMain is static, so it can be called with any Activity.
 */
package obretor.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.wenyuai.top.R;

import com.obretor.MainActivity;
import com.obretor.activity.base.PolicyActivity;
import com.obretor.activity.user.SettingActivity;
import com.obretor.activity.user.account.AccountSafeActivity;
import com.obretor.activity.user.userinfo.UserinfoEditActivity;
import com.obretor.common.UserUtil;
import com.obretor.common.WsUtil;

/**
 * 设置页点击: 0 返回, 1 退出登录, 2 个人信息, 3 账户与安全, 4 隐私政策, 5 用户协议;
 * 作为退出确认框的按钮监听时 kind 为 6.
 */
public final class SettingClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public SettingClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SettingActivity activity = this.activity;
        Intent intent;
        switch (this.kind) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 1:
                // Logout first asks for confirmation: a new listener of kind 6 handles OK, and
                // cancel only dismisses the dialog.
                new AlertDialog.Builder(activity)
                        .setMessage(LogUtil.decode(""))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new SettingClickListener(activity, 6))
                        .show();
                return;
            case 2:
                intent = new Intent(activity, UserinfoEditActivity.class);
                break;
            case 3:
                intent = new Intent(activity, AccountSafeActivity.class);
                break;
            case 4:
                intent = new Intent(activity, PolicyActivity.class);
                intent.putExtra(LogUtil.decode(""), LogUtil.decode(""));
                break;
            // Kind 5 and any other value reach this branch.
            default:
                intent = new Intent(activity, PolicyActivity.class);
                intent.putExtra(LogUtil.decode(""), LogUtil.decode(""));
                break;
        }
        // Only kinds 2 and above reach here, since 0 and 1 return earlier.
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored; only the positive button is given this listener.
        logOutToMain(this.activity);
    }

    /** 退出或注销之后: 清除登录信息, 关闭长连接, 回到首页 */
    public static void logOutToMain(Activity activity) {
        // Login data is cleared and the socket closed before the new task starts, so MainActivity
        // opens logged out.
        UserUtil.clean();
        WsUtil.closeSocket();
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so back cannot
        // return to logged-in pages.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
