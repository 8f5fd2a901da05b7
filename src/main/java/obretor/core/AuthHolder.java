/*
 * Callback for the verification submit: any response clears pending so the form can be sent again,
 * and success shows a toast and runs ActionRunnable 0 on the UI thread.
 */
package obretor.core;

import com.obretor.activity.user.account.AuthActivity;
import com.obretor.models.vo.BaseVO;

/**
 * 实名认证提交的回调: 成功后刷新用户信息并关闭页面.
 */
public final class AuthHolder implements ActionListener {
    public final AuthActivity activity;

    public AuthHolder(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseVO baseVO) {
        this.activity.pending = false;
    }

    @Override
    public void onSuccess(String data) {
        Analytics.showToast(LogUtil.decode(""));
        this.activity.runOnUiThread(new ActionRunnable(0, this));
    }
}
