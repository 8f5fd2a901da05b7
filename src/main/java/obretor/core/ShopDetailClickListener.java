/*
 * Handles the back and redeem buttons on the product detail screen. Back closes the screen with a
 * slide-right transition. Redeem works only once the product detail has loaded: a user who is not
 * logged in goes to the login screen, and a logged-in user goes to order confirmation carrying the
 * loaded product.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;

import com.obretor.activity.entrance.LoginActivity;
import com.obretor.activity.shop.ShopConfirmActivity;
import com.obretor.activity.shop.ShopDetailActivity;
import com.obretor.common.UserUtil;

import app.wenyuai.top.R;

/**
 * 商品详情: 0 返回, 1 兑换 (到确认订单页).
 */
public final class ShopDetailClickListener implements View.OnClickListener {
    public final ShopDetailActivity activity;
    public final int action;

    public ShopDetailClickListener(ShopDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ShopDetailActivity activity = this.activity;
        // Every action other than 0 is treated as redeem.
        switch (action) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            default: {
                // Taps before the detail has arrived are ignored, so the confirm screen is never
                // given a null product.
                if (activity.shopDetail == null) {
                    return;
                }
                Intent intent;
                // When the user is not logged in, the login screen opens without the product
                // extra.
                if (!UserUtil.getIsLogin()) {
                    intent = new Intent(activity, LoginActivity.class);
                } else {
                    intent = new Intent(activity, ShopConfirmActivity.class);
                    intent.putExtra(LogUtil.decode(""), activity.shopDetail);
                }
                activity.startActivity(intent);
                // Forward navigation slides in from the right, the mirror of the back transition
                // in case 0.
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            }
        }
    }
}
