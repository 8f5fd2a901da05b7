/*
 * Handles the return from a page the withdraw page opened, and acts only on success. Kind 0
 * requests the withdraw data again through a new WithdrawHolder; any other kind reloads the user's
 * balance and closes the withdraw page.
 */
package obretor.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obretor.activity.user.withdraw.WithdrawActivity;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;

/**
 * 提现页打开的页面返回: 0 绑卡页 (重新加载卡信息), 1 额度提现页 (刷新余额并关闭).
 */
public final class WithdrawResultCallback implements ActivityResultCallback<ActivityResult> {
    public final WithdrawActivity activity;
    public final int kind;

    public WithdrawResultCallback(WithdrawActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK, so a cancelled or failed return does nothing at all.
        if (result.getResultCode() != -1) {
            return;
        }
        switch (kind) {
            case 0:
                HttpUtil.get(LogUtil.text(""), new WithdrawHolder(activity, 0));
                return;
            default:
                UserUtil.reloadBalance();
                activity.finish();
                return;
        }
    }
}
