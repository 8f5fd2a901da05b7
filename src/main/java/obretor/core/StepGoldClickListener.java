/*
 * Handles clicks on the step-gold screen with one listener class, choosing the behaviour from the
 * action code given at construction. Codes 0 to 5 close the screen, submit steps with mode 1 or 2,
 * or open the shop, sign-in or invite screens. Any other code shows a rule dialog. Each navigation
 * is followed by overridePendingTransition, so the slide animation applies to the finish or start
 * just requested.
 */
package obretor.core;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import app.wenyuai.top.R;

import com.obretor.activity.shop.ShopOnePageActivity;
import com.obretor.activity.user.SignInActivity;
import com.obretor.activity.user.StepGoldActivity;
import com.obretor.activity.user.invite.InviteActivity;

public final class StepGoldClickListener implements View.OnClickListener {
    public final int action;
    public final StepGoldActivity activity;

    public StepGoldClickListener(StepGoldActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StepGoldActivity activity = this.activity;
        AlertDialog dialog;
        View footerView;
        TextView ruleText;
        switch (this.action) {
            case 0:
                // Closing slides the page out to the right, the reverse of the right-in animation
                // used when the other screens are opened below.
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 1:
                // Codes 1 and 2 differ only in the mode passed to submitSteps.
                activity.submitSteps(1);
                return;
            case 2:
                activity.submitSteps(2);
                return;
            case 3:
                activity.getClass();
                activity.startActivity(new Intent(activity, ShopOnePageActivity.class));
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            case 4:
                activity.getClass();
                activity.startActivity(new Intent(activity, SignInActivity.class));
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            case 5:
                activity.getClass();
                activity.startActivity(new Intent(activity, InviteActivity.class));
                activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            default:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Inflated with no parent because the dialog builder supplies the window.
                footerView = activity.getLayoutInflater().inflate(R.layout.dialog_step_gold_rule, null);
                builder.setView(footerView);
                dialog = builder.create();
                ruleText = (TextView) footerView.findViewById(R.id.rule_1);
                String appName = activity.getString(R.string.app_name);
                // Fills the format argument of the first rule line with the app name string.
                ruleText.setText(activity.getString(R.string.step_gold_rule_1, appName));
                ((TextView) footerView.findViewById(R.id.btn_cancel)).setOnClickListener(new DialogClickListener(dialog, 5));
                // Shown only after its views are set up; the cancel button was given a
                // DialogClickListener built with this dialog and code 5.
                dialog.show();
                return;
        }
    }
}
