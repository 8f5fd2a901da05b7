/*
 * Handles three kinds of click on the gift shop screen, chosen by action. 0 closes the screen with
 * a slide transition and 1 shows a dialog of gift rules. Any other value opens a gift-number entry
 * dialog for the item whose id is stored in the clicked view's tag. Only a logged-in user whose
 * auth status is 1 reaches that dialog; others are sent to login or shown a message.
 */
package obretor.core;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import com.obretor.activity.entrance.LoginActivity;
import com.obretor.activity.shop.ShopGiftActivity;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.user.UserInfoVO;

public final class ShopGiftClickListener implements View.OnClickListener {
    public final int action;
    public final ShopGiftActivity activity;
    public ShopGiftClickListener(ShopGiftActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> { /* back */
                activity.finish();
                // Called right after finish so this close uses the page_in_left and page_out_right
                // animations.
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
            }
            case 1 -> { /* rules */
                // The app name is the format argument for the fourth rule string only.
                Object[] args = {activity.getString(R.string.app_name)};
                AlertDialog.Builder Builder = new AlertDialog.Builder(activity);
                // Inflated with no parent because the builder takes it as the dialog's content
                // view.
                View Layout = activity.getLayoutInflater().inflate(R.layout.dialog_rule_gift, null);
                Builder.setView(Layout);
                AlertDialog Dialog = Builder.create();

                TextView rule_1 = (TextView) Layout.findViewById(R.id.rule_1);
                TextView rule_2 = (TextView) Layout.findViewById(R.id.rule_2);
                TextView rule_3 = (TextView) Layout.findViewById(R.id.rule_3);
                TextView rule_4 = (TextView) Layout.findViewById(R.id.rule_4);
                rule_1.setText(activity.getString(R.string.gift_rule_1));
                rule_2.setText(activity.getString(R.string.gift_rule_2));
                rule_3.setText(activity.getString(R.string.gift_rule_3));
                rule_4.setText(activity.getString(R.string.gift_rule_4, args));
                ((TextView) Layout.findViewById(R.id.btn_cancel)).setOnClickListener(new DialogClickListener(Dialog, 2));
                Dialog.show();
            }
            default -> { /* action */
                // The tag must be a Long or null; any other type throws ClassCastException here.
                Long id = (Long) view.getTag();
                UserInfoVO UserInfoVO = UserUtil.getUserInfo();
                // A missing user record and a logged-out state both lead to the login screen, and
                // no dialog opens.
                if (UserInfoVO == null || !UserUtil.getIsLogin()) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                    return;
                }
                // Only an auth status of exactly 1 may go on; any other value shows a message and
                // stops.
                if (1 != UserInfoVO.getAuthStatus()) {
                    Analytics.showMessage(LogUtil.decode(""));
                    return;
                }
                AlertDialog.Builder Builder = new AlertDialog.Builder(activity);
                String title = LogUtil.decode("");
                Builder.setTitle(title);
                LinearLayout layout = new LinearLayout(activity);
                layout.setOrientation(LinearLayout.VERTICAL);
                ViewGroup.MarginLayoutParams layoutParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels: 70 at each side, 10 above and below the field.
                layoutParams.setMargins(70, 10, 70, 10);
                EditText giftNumberET = new EditText(activity);
                giftNumberET.setInputType(InputType.TYPE_CLASS_TEXT);
                // Typed text passes through TextInputFilter(0) before it reaches the field.
                giftNumberET.setFilters(new InputFilter[]{new TextInputFilter(0)});
                giftNumberET.setLayoutParams(layoutParams);
                layout.addView(giftNumberET);
                Builder.setView(layout);
                // The submit listener gets the activity, the input field and the item id read from
                // the tag.
                Builder.setPositiveButton(LogUtil.decode(""), new DialogSubmitListener(activity, giftNumberET, id, 0));
                Builder.setNegativeButton(LogUtil.decode(""), new DialogActionListener(3));
                Dialog dialog = Builder.create();
                // Not cancelable, so back presses and outside taps leave it open; only the two
                // buttons close it.
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }
}
