/*
 * Finishes the current screen when the system back action fires and closes it with a slide
 * animation that enters from the left and leaves to the right. One class serves many screens. The
 * constructor stores the screen and a kind number, and handleOnBackPressed uses that number to
 * pick the concrete screen class to cast to before it calls finish and then
 * overridePendingTransition. The kind passed in must match the screen's real class, because a
 * mismatch is caught only when the cast fails at back-press time, not at construction.
 */
package obretor.core;

import androidx.activity.OnBackPressedCallback;

import app.wenyuai.top.R;

import com.obretor.BaseActivity;
import com.obretor.activity.base.ServiceActivity;
import com.obretor.activity.base.SuggestActivity;
import com.obretor.activity.entrance.RegisterActivity;
import com.obretor.activity.shop.ShopConfirmActivity;
import com.obretor.activity.shop.ShopDetailActivity;
import com.obretor.activity.shop.ShopGiftActivity;
import com.obretor.activity.shop.ShopOnePageActivity;
import com.obretor.activity.user.SettingActivity;
import com.obretor.activity.user.SignInActivity;
import com.obretor.activity.user.StepGoldActivity;
import com.obretor.activity.user.VipActivity;
import com.obretor.activity.user.addr.UserAddrActivity;
import com.obretor.activity.user.addr.UserAddrAddActivity;
import com.obretor.activity.user.addr.UserAddrEditActivity;
import com.obretor.activity.user.season.SeasonCardActivity;
import com.obretor.activity.user.season.SeasonGiftConfirmActivity;
import com.obretor.activity.user.userinfo.UserinfoEditActivity;
import com.obretor.activity.user.withdraw.WithdrawActivity;
import com.obretor.activity.user.withdraw.WithdrawBindCardActivity;
import com.obretor.activity.user.withdraw.WithdrawQuotaActivity;

/**
 * As an OnBackPressedCallback, it runs only once it has been added to a back-press dispatcher, and
 * while it is enabled it takes the back event in place of the default handling.
 */
public final class ActivityBackHandler extends OnBackPressedCallback {
    /**
     * Screen that is finished on back. It is cast to the class that activityKind selects, so its
     * runtime type must match that choice.
     */
    public final BaseActivity activity;
    /**
     * Selects the screen class. Each value from 0 to 18 names one class, and any other value, such
     * as -1 or 19, falls into the default branch, which expects a WithdrawQuotaActivity.
     */
    public final int activityKind;

    public ActivityBackHandler(BaseActivity baseActivity, int n) {
        // Passing true makes the callback enabled from creation, so back events are intercepted
        // without a later setEnabled call.
        super(true);
        this.activityKind = n;
        this.activity = baseActivity;
    }

    /**
     * Runs on each back event while the callback is enabled. Nothing here disables it, so every
     * back press that reaches it finishes the screen.
     */
    @Override
    public final void handleOnBackPressed() {
        // Every branch does the same two steps and differs only in the cast target. A new screen
        // therefore needs both a new kind number and a matching case.
        switch (this.activityKind) {
            default: {
                // If activity is not a WithdrawQuotaActivity, this cast throws ClassCastException,
                // and that is how a wrong kind shows up.
                WithdrawQuotaActivity withdrawQuotaActivity = (WithdrawQuotaActivity)this.activity;
                withdrawQuotaActivity.finish();
                // overridePendingTransition is called right after finish so that the platform uses
                // these two animations for the closing transition instead of its defaults.
                withdrawQuotaActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            // The order of the cases has no effect because each one ends in break, so kinds can be
            // matched in any order.
            case 18: {
                WithdrawBindCardActivity withdrawBindCardActivity = (WithdrawBindCardActivity)this.activity;
                withdrawBindCardActivity.finish();
                withdrawBindCardActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 17: {
                WithdrawActivity withdrawActivity = (WithdrawActivity)this.activity;
                withdrawActivity.finish();
                withdrawActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 16: {
                VipActivity vipActivity = (VipActivity)this.activity;
                vipActivity.finish();
                vipActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 15: {
                UserinfoEditActivity userinfoEditActivity = (UserinfoEditActivity)this.activity;
                userinfoEditActivity.finish();
                userinfoEditActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 14: {
                UserAddrEditActivity userAddrEditActivity = (UserAddrEditActivity)this.activity;
                userAddrEditActivity.finish();
                userAddrEditActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 13: {
                UserAddrAddActivity userAddrAddActivity = (UserAddrAddActivity)this.activity;
                userAddrAddActivity.finish();
                userAddrAddActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 12: {
                UserAddrActivity userAddrActivity = (UserAddrActivity)this.activity;
                userAddrActivity.finish();
                userAddrActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 11: {
                SuggestActivity suggestActivity = (SuggestActivity)this.activity;
                suggestActivity.finish();
                suggestActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 10: {
                StepGoldActivity stepGoldActivity = (StepGoldActivity)this.activity;
                stepGoldActivity.finish();
                stepGoldActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 9: {
                SignInActivity signInActivity = (SignInActivity)this.activity;
                signInActivity.finish();
                signInActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 8: {
                ShopOnePageActivity shopOnePageActivity = (ShopOnePageActivity)this.activity;
                shopOnePageActivity.finish();
                shopOnePageActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 7: {
                ShopGiftActivity shopGiftActivity = (ShopGiftActivity)this.activity;
                shopGiftActivity.finish();
                shopGiftActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 6: {
                ShopDetailActivity shopDetailActivity = (ShopDetailActivity)this.activity;
                shopDetailActivity.finish();
                shopDetailActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 5: {
                ShopConfirmActivity shopConfirmActivity = (ShopConfirmActivity)this.activity;
                shopConfirmActivity.finish();
                shopConfirmActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 4: {
                SettingActivity settingActivity = (SettingActivity)this.activity;
                settingActivity.finish();
                settingActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 3: {
                ServiceActivity serviceActivity = (ServiceActivity)this.activity;
                serviceActivity.finish();
                serviceActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 2: {
                SeasonGiftConfirmActivity seasonGiftConfirmActivity = (SeasonGiftConfirmActivity)this.activity;
                seasonGiftConfirmActivity.finish();
                seasonGiftConfirmActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 1: {
                SeasonCardActivity seasonCardActivity = (SeasonCardActivity)this.activity;
                seasonCardActivity.finish();
                seasonCardActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                break;
            }
            case 0: {
                // Case 0 is the last label, so its missing break cannot fall through into another
                // branch.
                RegisterActivity registerActivity = (RegisterActivity)this.activity;
                registerActivity.finish();
                registerActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
            }
        }
    }
}
