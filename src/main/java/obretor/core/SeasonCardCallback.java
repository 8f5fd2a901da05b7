/*
 * Request callback for the season card screen, with kind picking the request. Results are stored
 * on the activity, and the screen refreshes on the UI thread through ActionRunnable2 code 8 or 9.
 * Only kind 2 touches submitting.
 */
package obretor.core;

import com.obretor.activity.user.season.SeasonCardActivity;
import com.obretor.common.GsonUtil;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.user.SysConfSeasonVO;

/**
 * 季卡页的请求回调: 0 季卡配置, 1 本月礼物是否已领, 2 购买季卡/年卡.
 */
public final class SeasonCardCallback implements ActionListener {
    public final SeasonCardActivity activity;
    public final int kind;

    public SeasonCardCallback(SeasonCardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(BaseVO baseVO) {
        if (kind == 2) {
            activity.submitting = false;
        }
    }

    @Override
    public void onSuccess(String data) {
        switch (kind) {
            case 0:
                // An empty reply keeps the previous seasonConf but still triggers the refresh.
                if (!StringUtils.isEmpty(data)) {
                    activity.seasonConf = GsonUtil.jsonToObj(data, SysConfSeasonVO.class);
                }
                activity.runOnUiThread(new ActionRunnable2(8, this));
                return;
            case 1:
                // Only the text "true" or "1" counts as received; anything else, including null,
                // sets it to false.
                activity.received = "true".equals(data) || "1".equals(data);
                activity.runOnUiThread(new ActionRunnable2(9, this));
                return;
            default:
                // 购买成功: 重新加载用户信息后刷新页面
                Analytics.showToast(StringCodec.decode(""));
                // userInfo is replaced only after the reload completes, so the refresh posted
                // inside reads the reloaded info.
                UserUtil.reloadNewUserInfo(() -> {
                    activity.userInfo = UserUtil.getUserInfo();
                    activity.runOnUiThread(new ActionRunnable2(8, this));
                });
                return;
        }
    }
}
