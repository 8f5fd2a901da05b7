/*
 * Dispatches clicks on the energy shop page by action: 0 closes it, 1 shows the rules dialog, and
 * anything else opens a product's detail screen. The product id is read from the clicked view's
 * tag, so whoever binds this listener must tag that view with a Long.
 */
package obretor.core;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obretor.activity.shop.ShopDetailActivity;
import com.obretor.activity.shop.ShopOnePageActivity;

import app.wenyuai.top.R;

/**
 * 能量商城: 0 返回, 1 规则弹窗, 2 打开商品详情 (view 的 tag 为商品 id).
 */
public final class ShopPageClickListener implements View.OnClickListener {
    public final ShopOnePageActivity activity;
    public final int action;

    public ShopPageClickListener(ShopOnePageActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ShopOnePageActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 1: {
                // The layout is inflated with a null parent because the dialog provides its own
                // container.
                View layout = activity.getLayoutInflater().inflate(R.layout.dialog_shop_rule, null);
                Dialog dialog = new AlertDialog.Builder(activity).setView(layout).create();
                // The cancel listener is given the created dialog, so this wiring has to come
                // after create() and before show().
                layout.findViewById(R.id.btn_cancel).setOnClickListener(new DialogClickListener(dialog, 2));
                dialog.show();
                return;
            }
            default: {
                Intent intent = new Intent(activity, ShopDetailActivity.class);
                // The tag must be a Long. Any other type throws ClassCastException at this cast.
                intent.putExtra(LogUtil.decode(""), (Long) view.getTag());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            }
        }
    }
}
