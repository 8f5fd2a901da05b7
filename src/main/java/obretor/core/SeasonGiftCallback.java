/*
 * Request callback for the gift confirm screen. Kind 0 stores the parsed ShopVO and refreshes
 * through ActionRunnable2 code 10. Any other kind shows a toast, sets an OK result with a boolean
 * extra, and posts code 11 after the default delay.
 */
package obretor.core;

import android.content.Intent;

import com.obretor.activity.user.season.SeasonGiftConfirmActivity;
import com.obretor.common.GsonUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.shop.ShopVO;

/**
 * 季卡礼物确认页的请求回调: 0 礼物详情, 1 领取.
 */
public final class SeasonGiftCallback implements ActionListener {
    public final SeasonGiftConfirmActivity activity;
    public final int kind;

    public SeasonGiftCallback(SeasonGiftConfirmActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(BaseVO baseVO) {
        if (kind == 1) {
            activity.submitting = false;
        }
    }

    @Override
    public void onSuccess(String data) {
        switch (kind) {
            case 0:
                // An empty reply leaves shop unchanged and skips the refresh, unlike the season
                // card screen's config reply.
                if (!StringUtils.isEmpty(data)) {
                    activity.shop = GsonUtil.jsonToObj(data, ShopVO.class);
                    activity.runOnUiThread(new ActionRunnable2(10, this));
                }
                return;
            default: {
                Analytics.showToast(LogUtil.decode(""));
                Intent intent = new Intent();
                intent.putExtra(LogUtil.decode(""), true);
                // setResult is called before the delayed post, so the result is already set by the
                // time the page finishes.
                activity.setResult(-1, intent);
                ThreadUtils.postDelayedDefault(new ActionRunnable2(11, this));
                return;
            }
        }
    }
}
