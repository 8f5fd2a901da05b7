/*
 * Handles clicks on the order confirmation screen, with type selecting the action. 0 closes the
 * activity with a slide-back animation, 1 validates and places the order, and any other value
 * opens the address screen through the activity's result launcher. An order needs a logged-in user
 * and an address for a physical item. It then needs either an item code or enough energy and
 * balance to cover the price and amount. It is posted with a ShopConfirmCallback whose mode shows
 * which kind of order was sent.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.shop.ShopConfirmActivity;
import com.obretor.activity.user.addr.UserAddrActivity;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.user.UserBalanceVO;

import java.math.BigDecimal;
import java.util.HashMap;

public final class ShopConfirmClickListener implements View.OnClickListener {

    public final int type;
    public final ShopConfirmActivity activity;

    public ShopConfirmClickListener(ShopConfirmActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        ShopConfirmActivity activity = this.activity;
        switch (type) {
            case 0:
                i = ShopConfirmActivity.DEFAULT_VALUE;
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 1:
                i = ShopConfirmActivity.DEFAULT_VALUE;
                // Holding the activity's lock makes the read and the set of submitting a single
                // step for any other code that also locks the activity.
                synchronized (activity) {
                    if (!UserUtil.getIsLogin()) {
                        Analytics.showToast(LogUtil.decode(""));
                    } else {
                        HashMap hashMap = new HashMap();
                        hashMap.put(LogUtil.decode(""), activity.shopDetail.getId().toString());
                        // An isVirtual value of 0 requires a chosen address. The early return
                        // leaves submitting unchanged.
                        if (activity.shopDetail.getIsVirtual().intValue() == 0) {
                            if (activity.address == null) {
                                Analytics.showToast(LogUtil.decode(""));
                                return;
                            }
                            hashMap.put(LogUtil.decode(""), activity.address.getId().toString());
                        }
                        // A non-empty code is sent with the order, skips the balance checks and
                        // posts with mode 1. Without a code, the balances decide and mode 2 is
                        // used.
                        if (!StringUtils.isEmpty(activity.shopDetail.getCode())) {
                            hashMap.put(LogUtil.decode(""), activity.shopDetail.getCode());
                            if (!activity.submitting) {
                                activity.submitting = true;
                                HttpUtil.post(LogUtil.decode(""), hashMap, new ShopConfirmCallback(activity, 1));
                            }
                        } else {
                            UserBalanceVO userBalance = UserUtil.getUserBalance();
                            // Energy is compared only when the price is positive; for example, a
                            // price of 50 with energy of 30 shows a toast, while a null or zero
                            // price skips this check.
                            if (activity.shopDetail.getPrice() != null && activity.shopDetail.getPrice().intValue() > 0 && userBalance.getEnergy().intValue() < activity.shopDetail.getPrice().intValue()) {
                                Analytics.showToast(LogUtil.decode(""));
                            } else if (activity.shopDetail.getAmount() != null && activity.shopDetail.getAmount().compareTo(BigDecimal.ZERO) > 0 && userBalance.getAmount().compareTo(activity.shopDetail.getAmount()) < 0) {
                                Analytics.showToast(LogUtil.decode(""));
                            } else if (!activity.submitting) {
                                activity.submitting = true;
                                HttpUtil.post(LogUtil.decode(""), hashMap, new ShopConfirmCallback(activity, 2));
                            }
                        }
                    }
                }
                return;
            default:
                i = ShopConfirmActivity.DEFAULT_VALUE;
                Intent intent = new Intent(activity, UserAddrActivity.class);
                intent.putExtra(LogUtil.decode(""), 1);
                // The chosen address comes back through addressLauncher's result callback on the
                // activity.
                activity.addressLauncher.launch(intent);
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
        }
    }
}
