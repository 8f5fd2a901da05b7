/*
 * Click handler for the address list page, chosen by action: 0 closes the page with a slide back
 * to the left, and any other value opens the add-address page through the activity's viewModel.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;

import com.obretor.activity.user.addr.UserAddrActivity;
import com.obretor.activity.user.addr.UserAddrAddActivity;

import app.wenyuai.top.R;

/**
 * 地址列表页: 0 返回, 1 新增地址.
 */
public final class AddrClickListener implements View.OnClickListener {
    public final UserAddrActivity activity;
    public final int action;

    public AddrClickListener(UserAddrActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        UserAddrActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.finish();
                // Called right after finish() so this slide replaces the default exit animation.
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            default:
                activity.viewModel.launch(new Intent(activity, UserAddrAddActivity.class));
                // Any action other than 0 lands here and uses the forward slide.
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
        }
    }
}
