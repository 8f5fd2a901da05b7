/*
 * Opens the order detail screen for the tapped row of the redemption list, carrying that row's
 * order id in the intent.
 */
package obretor.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obretor.activity.user.myshop.MyShopDetailActivity;
import com.obretor.models.vo.myshop.MyShopVO;

/**
 * 我的兑换列表的一行: 0 已完成, 1 待发货, 2 待收货; 都打开订单详情.
 */
public final class ShopClickListener implements View.OnClickListener {
    public final MyShopVO item;
    public final int kind;

    public ShopClickListener(MyShopVO item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The activity is started from the clicked view's own context, so the listener holds no
        // screen reference.
        Context context = view.getContext();
        Intent intent = new Intent(context, MyShopDetailActivity.class);
        // The order id is read from the row item when the click happens, not copied when the
        // listener is built.
        intent.putExtra(LogUtil.decode(""), item.getOrderId());
        context.startActivity(intent);
    }
}
