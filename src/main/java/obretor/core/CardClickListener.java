/*
 * Handles clicks on the season card page, with one listener per button whose action number picks
 * the branch. Gift buttons open the gift confirm page through the activity's result launcher. Plan
 * buttons store the chosen style in the activity and redraw it. The buy button posts that style
 * once the user is logged in and no purchase is in flight.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;

import com.obretor.activity.base.PolicyActivity;
import com.obretor.activity.user.season.SeasonCardActivity;
import com.obretor.activity.user.season.SeasonGiftConfirmActivity;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;

import java.util.HashMap;

import app.wenyuai.top.R;

/**
 * 季卡页: 8/0/1 选第 1/2/3 个月礼, 2 返回, 3 选季卡, 4 选年卡, 5 协议, 6 购买, 7 领取.
 */
public final class CardClickListener implements View.OnClickListener {
    public final SeasonCardActivity activity;
    public final int action;

    public CardClickListener(SeasonCardActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        SeasonCardActivity activity = this.activity;
        switch (action) {
            case 0:
                openGift(activity, activity.seasonConf.getGift2());
                return;
            case 1:
                openGift(activity, activity.seasonConf.getGift3());
                return;
            case 2:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 3:
                // Style 1 (season) and style 2 (year) are the values the buy branch later sends.
                activity.selectedStyle = 1;
                activity.updateSelectedStyle();
                return;
            case 4:
                activity.selectedStyle = 2;
                activity.updateSelectedStyle();
                return;
            case 5: {
                Intent intent = new Intent(activity, PolicyActivity.class);
                intent.putExtra(StringCodec.decode(""), StringCodec.decode(""));
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            }
            case 6: {
                if (!UserUtil.getIsLogin()) {
                    Analytics.showMessage(StringCodec.decode(""));
                    return;
                }
                // A null or 0 style means nothing is chosen yet, and submitting stops a second tap
                // from posting twice.
                if (activity.selectedStyle == null || activity.selectedStyle == 0 || activity.submitting) {
                    return;
                }
                // The flag is set before the post, so even a fast second tap sees it.
                activity.submitting = true;
                HashMap<String, String> params = new HashMap<>();
                params.put(StringCodec.decode(""), activity.selectedStyle.toString());
                // SeasonCardCallback with kind 2 handles the response.
                HttpUtil.post(StringCodec.decode(""), params, new SeasonCardCallback(activity, 2));
                return;
            }
            case 7:
                // Once received is set, this button no longer opens the first-month gift.
                if (activity.received) {
                    // 本月礼物已领取
                    Analytics.showMessage(StringCodec.decode(""));
                    return;
                }
                if (activity.seasonConf != null) {
                    openGift(activity, activity.seasonConf.getGift1());
                }
                return;
            // Any action not listed above, such as 8, opens the first-month gift.
            default:
                openGift(activity, activity.seasonConf.getGift1());
                return;
        }
    }

    /** 到礼物确认页领取所选礼物 */
    private static void openGift(SeasonCardActivity activity, Long giftId) {
        // A missing gift id makes the button do nothing.
        if (giftId == null) {
            return;
        }
        Intent intent = new Intent(activity, SeasonGiftConfirmActivity.class);
        intent.putExtra(StringCodec.decode(""), giftId);
        // Started through the result launcher so the activity gets a result when the confirm page
        // closes.
        activity.resultLauncher.launch(intent);
        activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
    }
}
