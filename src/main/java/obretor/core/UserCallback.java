/*
 * Stores the parsed user info or balance from a UserUtil request, then queues the caller's
 * callback on the main thread.
 */
package obretor.core;

import com.obretor.common.GsonUtil;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.UserInfoVO;

/**
 * UserUtil 的请求回调: 1 用户信息, 2 余额. 保存后在主线程运行调用方给的 callback.
 */
public final class UserCallback implements ActionListener {
    public final int type;
    public final Runnable callback;

    public UserCallback(int type, Runnable callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onResponse(BaseVO baseVO) {
    }

    @Override
    public void onSuccess(String data) {
        switch (type) {
            case 1:
                // Empty data stores null, clearing the previous value instead of keeping it.
                UserUtil.setUserInfo(StringUtils.isEmpty(data) ? null : GsonUtil.jsonToObj(data, UserInfoVO.class));
                break;
            case 2:
                UserUtil.setUserBalance(StringUtils.isEmpty(data) ? null : GsonUtil.jsonToObj(data, UserBalanceVO.class));
                break;
            // Unknown types store nothing but still run the callback.
            default:
                break;
        }
        // A null callback just skips the post; the stored value is still updated.
        if (callback != null) {
            ThreadUtils.postOnMainThread(callback);
        }
    }
}
