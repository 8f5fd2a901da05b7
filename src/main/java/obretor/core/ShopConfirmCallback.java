/*
 * Handles server replies for the order confirmation screen, chosen by kind: 0 loads the default
 * address, 1 redeems by code, and any other kind buys with energy or balance. Results are written
 * straight into the activity's fields. Follow-up screen work goes to ActionRunnable2 with a
 * separate action number for each kind.
 */
package obretor.core;

import com.obretor.activity.shop.ShopConfirmActivity;
import com.obretor.common.GsonUtil;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.user.UserAddrVO;

/**
 * 确认订单页的请求回调: 0 默认收货地址, 1 兑换码兑换, 2 能量/余额购买.
 */
public final class ShopConfirmCallback implements ActionListener {
    public final ShopConfirmActivity activity;
    public final int kind;

    public ShopConfirmCallback(ShopConfirmActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(BaseVO baseVO) {
        // The purchase kinds clear submitting on a response so the button can be used again, while
        // the address load leaves the flag alone.
        if (kind != 0) {
            activity.submitting = false;
        }
    }

    @Override
    public void onSuccess(String data) {
        switch (kind) {
            case 0:
                // An empty reply keeps the current address, but addressLoaded is still set so the
                // screen knows the lookup finished.
                if (!StringUtils.isEmpty(data)) {
                    activity.address = GsonUtil.jsonToObj(data, UserAddrVO.class);
                }
                activity.addressLoaded = true;
                activity.runOnUiThread(new ActionRunnable2(14, this));
                return;
            case 1:
                Analytics.showToast(LogUtil.decode(""));
                // Both purchase paths show a toast and then post a delayed follow-up. The balance
                // path reloads the user's balance first.
                ThreadUtils.postDelayedDefault(new ActionRunnable2(15, this));
                return;
            default:
                Analytics.showToast(LogUtil.decode(""));
                UserUtil.reloadBalance();
                ThreadUtils.postDelayedDefault(new ActionRunnable2(16, this));
                return;
        }
    }
}
