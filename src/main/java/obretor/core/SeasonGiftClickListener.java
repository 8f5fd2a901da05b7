/*
 * Handles three kinds of taps on the season gift confirmation screen, selected by the action code
 * passed in. Action 0 closes the screen with a slide animation. Action 1 validates and posts a
 * gift claim. Any other code opens the address list through the activity's result launcher.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.user.addr.UserAddrActivity;
import com.obretor.activity.user.season.SeasonGiftConfirmActivity;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;

import java.util.HashMap;

public final class SeasonGiftClickListener implements View.OnClickListener {
    public final int action;
    public final SeasonGiftConfirmActivity activity;

    public SeasonGiftClickListener(SeasonGiftConfirmActivity seasonGiftConfirmActivity, int i) {
        this.action = i;
        this.activity = seasonGiftConfirmActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                final SeasonGiftConfirmActivity confirmActivity = this.activity;
                confirmActivity.finish();
                confirmActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            }
            case 1: {
                final SeasonGiftConfirmActivity confirmActivity = this.activity;
                // Locking on the activity together with its submitting flag keeps two taps from
                // sending the claim twice.
                synchronized (confirmActivity) {
                    if (!UserUtil.getIsLogin()) {
                        Analytics.showMessage(LogUtil.decode(""));
                    } else {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(LogUtil.decode(""), confirmActivity.giftId.toString().toString());
                        // Only items with isVirtual equal to 0 need a delivery address. If the
                        // address is missing, a message is shown and nothing is sent.
                        if (confirmActivity.shop.getIsVirtual().intValue() == 0) {
                            if (confirmActivity.address == null) {
                                Analytics.showMessage(LogUtil.decode(""));
                                return;
                            } else {
                                hashMap.put(LogUtil.decode(""), confirmActivity.address.getId().toString());
                            }
                        }
                        // The claim goes out only for a user whose isSeason value is 1.
                        if (1 != UserUtil.getUserInfo().getIsSeason().intValue()) {
                            Analytics.showMessage(LogUtil.decode(""));
                        } else if (!confirmActivity.submitting) {
                            // The flag is set before the request starts, so taps made while it is
                            // true do nothing.
                            confirmActivity.submitting = true;
                            HttpUtil.post(LogUtil.decode(""), hashMap, new SeasonGiftCallback(confirmActivity, 1));
                        }
                    }
                }
                return;
            }
            default: {
                final SeasonGiftConfirmActivity confirmActivity = this.activity;
                Intent intent = new Intent(confirmActivity, UserAddrActivity.class);
                intent.putExtra(LogUtil.decode(""), 1);
                // The chosen address comes back through the activity's result launcher, not
                // through this listener.
                confirmActivity.resultLauncher.launch(intent);
                confirmActivity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            }
        }
    }
}
