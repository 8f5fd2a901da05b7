/*
 * Check-in callback for the step-gold screen. onResponse resets the submit flag, and onSuccess
 * chains the balance reload and the info refetch.
 */
package obretor.core;

import com.obretor.activity.user.StepGoldActivity;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.BaseVO;

/**
 * 步数金币页打卡 (1 早晚打卡, 2 喝水打卡) 的请求回调:
 * 成功后提示, 刷新余额, 并重新拉取我的打卡信息.
 */
public final class RuleDialogBuilder implements ActionListener {
    public final int type;
    public final StepGoldActivity activity;

    public RuleDialogBuilder(int type, StepGoldActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseVO baseVO) {
        // submitting is cleared here and not in onSuccess, so resetting it does not depend on a
        // success reply.
        this.activity.submitting = false;
    }

    @Override
    public void onSuccess(String data) {
        Analytics.showToast(LogUtil.decode(""));
        UserUtil.reloadBalance();
        // The refetched check-in info is handled by CallbackAdapter code 27, bound to the same
        // activity.
        HttpUtil.get(LogUtil.decode(""), new CallbackAdapter(27, this.activity));
    }
}
