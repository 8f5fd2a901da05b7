/*
 * One click handler for a bank recharge screen. Action 0 closes the page with a slide transition;
 * any other action checks the form and posts it.
 */
package obretor.core;

import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.user.recharge.RechargeBankActivity;
import com.obretor.common.HttpUtil;

import java.util.HashMap;

public final class RechargeBankClickListener implements View.OnClickListener {
    public final RechargeBankActivity activity;
    public final int action;

    public RechargeBankClickListener(RechargeBankActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RechargeBankActivity activity = this.activity;

        switch (action) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            default:
                String cardNum = activity.binding.edPayUsername.getText().toString().trim();
                // A trimmed card number of fewer than two characters shows a message and sends
                // nothing.
                if (cardNum.isEmpty() || (cardNum.length() < 2)) {
                    //提示
                    Analytics.showMessage(LogUtil.decode(""));

                    return;
                }

                String s1 = activity.binding.edRemark.getText().toString().trim();

                // The form holds the card number, the activity's amount as text and the trimmed
                // remark.
                HashMap<String, String> wrapData = new HashMap<>();

                wrapData.put(LogUtil.decode(""), cardNum);
                wrapData.put(LogUtil.decode(""), activity.amount.toString());
                wrapData.put(LogUtil.decode(""), s1);

                // The activity's ready flag blocks a second post while it is set; it is set before
                // posting and is not cleared in this class.
                if (activity.ready) {
                    return;
                }
                activity.ready = true;
                HttpUtil.post(LogUtil.decode(""), wrapData, new CallbackAdapter(17, activity));

                break;
        }

    }
}
