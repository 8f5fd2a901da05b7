/*
 * Reacts to the login request. onResponse ignores the raw reply. onSuccess stores the returned
 * string as the token, reloads user info with a follow-up task that carries the login activity,
 * and then bumps the login-change counter.
 */
package obretor.core;

import com.obretor.activity.entrance.LoginActivity;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.BaseVO;

/**
 * 登录请求的回调: 成功时 data 为 token, 保存后重新拉取用户信息,
 * 拉取完成后关闭登录页 (ActionRunnable 19), 并通知主页登录状态已变化.
 */
public final class LoginRequestCallback implements ActionListener {
    public final LoginActivity activity;

    public LoginRequestCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseVO baseVO) {
    }

    @Override
    public final void onSuccess(String data) {
        UserUtil.setToken(data);
        UserUtil.reloadNewUserInfo(new ActionRunnable(19, new ActivityHolder(activity, null)));
        // The counter is incremented rather than set to a fixed value, so each successful login
        // produces a new count.
        UserUtil.setLoginChange(UserUtil.getLoginChange() + 1);
    }
}
