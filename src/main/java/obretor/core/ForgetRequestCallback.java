/*
 * Handles replies for the reset-password page's two requests by type. Each success shows a toast
 * and then runs a UI step on the main thread: ActionRunnable 13 for the code request and 14 for
 * the reset.
 */
package obretor.core;

import com.obretor.activity.entrance.ForgetActivity;
import com.obretor.models.vo.BaseVO;

/**
 * 重置密码页的请求回调: 0 验证码已发送 (开始倒计时), 1 重置密码完成 (提示后关闭页面).
 */
public final class ForgetRequestCallback implements ActionListener {
    public final int type;
    public final ForgetActivity activity;

    public ForgetRequestCallback(ForgetActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseVO baseVO) {
        // Only the reset request clears submitting; the send-code reply leaves the flag alone.
        switch (type) {
            case 0:
                return;
            default:
                activity.submitting = false;
                return;
        }
    }

    @Override
    public final void onSuccess(String data) {
        ForgetActivity activity = this.activity;
        switch (type) {
            case 0:
                Analytics.showToast(LogUtil.decode(""));
                activity.runOnUiThread(new ActionRunnable(13, this));
                return;
            default:
                Analytics.showToast(LogUtil.decode(""));
                activity.runOnUiThread(new ActionRunnable(14, this));
                return;
        }
    }
}
