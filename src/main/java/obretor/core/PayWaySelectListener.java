/*
 * Selects a payment channel by writing the row index into the activity's selectedIndex and
 * re-rendering the list. Tapping the row or its radio button has the same effect.
 */
package obretor.core;

import android.view.View;

import com.obretor.activity.user.recharge.RechargeActivity;

/**
 * 选择支付渠道: 0 点整行, 1 点单选框.
 */
public final class PayWaySelectListener implements View.OnClickListener {
    public final RechargeActivity activity;
    public final int index;
    public final int kind;

    public PayWaySelectListener(RechargeActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.selectedIndex = index;
        // The re-render reads selectedIndex, so the index must be set first.
        activity.renderPayWays();
    }
}
