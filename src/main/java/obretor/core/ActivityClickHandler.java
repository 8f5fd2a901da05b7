/*
 * Drives the account removal screen through one class that plays three roles, chosen by kind. kind
 * 0 closes the screen. Any other kind shows a confirmation dialog whose OK button gets a new
 * kind-2 instance. That instance posts the removal request when the button is clicked, passing
 * itself as the ActionListener. On success it logs the user out through
 * SettingClickListener.logOutToMain.
 */
package obretor.core;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.wenyuai.top.R;

import com.obretor.activity.user.account.AccountRemoveActivity;
import com.obretor.common.HttpUtil;
import com.obretor.models.vo.BaseVO;

import java.util.HashMap;

/**
 * 注销账户页: 0 返回, 1 提交 (先确认); 2 确认框的确定按钮, 同时是注销请求的回调.
 */
public final class ActivityClickHandler implements View.OnClickListener, DialogInterface.OnClickListener, ActionListener {
    public final AccountRemoveActivity activity;
    public final int kind;

    public ActivityClickHandler(AccountRemoveActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AccountRemoveActivity activity = this.activity;
        if (this.kind == 0) {
            activity.finish();
            activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
            return;
        }
        // Cancel has a null listener, so that button only closes the dialog and sends no request.
        new AlertDialog.Builder(activity)
                .setMessage(LogUtil.decode(""))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new ActivityClickHandler(activity, 2))
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends an empty parameter map. which is ignored, so any dialog button wired to this
        // instance triggers the request.
        HttpUtil.post(LogUtil.decode(""), new HashMap<>(), this);
    }

    /**
     * Left empty; only onSuccess reacts, so nothing in this class handles a response that is not a
     * success.
     */
    @Override
    public void onResponse(BaseVO baseVO) {
    }

    @Override
    public void onSuccess(String data) {
        // 注销成功
        SettingClickListener.logOutToMain(this.activity);
    }
}
