/*
 * Callback for the register screen's two requests, selected by type: 0 sends the code and any
 * other value registers. onResponse and onSuccess both branch on that same type.
 */
package obretor.core;

import com.obretor.activity.entrance.RegisterActivity;
import com.obretor.models.vo.BaseVO;

/**
 * 注册页的请求回调: 0 验证码已发送 (开始倒计时), 1 注册完成 (提示后关闭页面).
 */
public final class RegisterRequestCallback implements ActionListener {
    public final int type;
    public final RegisterActivity activity;

    public RegisterRequestCallback(RegisterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseVO baseVO) {
        switch (type) {
            case 0:
                return;
            default:
                // Only a non-zero type clears activity.busy here; type 0 leaves the flag
                // unchanged.
                activity.busy = false;
                return;
        }
    }

    @Override
    public final void onSuccess(String data) {
        RegisterActivity activity = this.activity;
        switch (type) {
            case 0:
                Analytics.showToast(LogUtil.decode(""));
                // The follow-up runs on the UI thread as ActionRunnable2 code 5 (code 6 below),
                // carrying this callback so it can reach the activity.
                activity.runOnUiThread(new ActionRunnable2(5, this));
                return;
            default:
                Analytics.showToast(LogUtil.decode(""));
                activity.runOnUiThread(new ActionRunnable2(6, this));
                return;
        }
    }
}
