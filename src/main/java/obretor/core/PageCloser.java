/*
 * Closes the current page when back is pressed, for either an activity or a fragment manager. One
 * of two constructors stores a kind number and a target, and handleOnBackPressed later switches on
 * that kind and casts the target to the matching concrete type. For an activity it calls finish()
 * and then sets a slide animation. For kind 13 it first applies pending fragment transactions and
 * then pops the back stack. The callback holds no other state, so the pair fixed at construction
 * decides what every later back press does.
 */
package obretor.core;

import androidx.activity.OnBackPressedCallback;

import android.app.Activity;

import app.wenyuai.top.R;

import com.obretor.BaseActivity;
import com.obretor.activity.base.AboutUsActivity;
import com.obretor.activity.base.AboutUsDetailActivity;
import com.obretor.activity.base.AnnouncementActivity;
import com.obretor.activity.base.AnnouncementDetailActivity;
import com.obretor.activity.base.CustomerServiceActivity;
import com.obretor.activity.base.GuideActivity;
import com.obretor.activity.base.H5Activity;
import com.obretor.activity.base.PolicyActivity;
import com.obretor.activity.entrance.ForgetActivity;
import com.obretor.activity.entrance.LoginActivity;
import com.obretor.activity.project.ProjectDetailActivity;
import com.obretor.activity.user.ForestActivity;
import com.obretor.activity.user.account.AccountRemoveActivity;
import com.obretor.activity.user.account.AccountSafeActivity;
import com.obretor.activity.user.account.AssetTrendsActivity;
import com.obretor.activity.user.account.AuthActivity;
import com.obretor.activity.user.account.EditPasswordActivity;
import com.obretor.activity.user.account.EditPayPasswordActivity;
import com.obretor.activity.user.invite.InviteActivity;
import com.obretor.activity.user.invite.InviteScanActivity;
import com.obretor.activity.user.msg.MsgActivity;
import com.obretor.activity.user.msg.MsgDetailActivity;
import com.obretor.activity.user.myproject.MyProjectActivity;
import com.obretor.activity.user.myproject.MyProjectContractActivity;
import com.obretor.activity.user.myproject.MyProjectDetailActivity;
import com.obretor.activity.user.myshop.MyShopActivity;
import com.obretor.activity.user.myshop.MyShopDetailActivity;
import com.obretor.activity.user.recharge.RechargeActivity;
import com.obretor.activity.user.recharge.RechargeBankActivity;

/**
 * Back handler that closes one page. The kind number fixes which class target is cast to in
 * handleOnBackPressed, so kind and target must always be set as a matching pair.
 */
public final class PageCloser extends OnBackPressedCallback {

    /**
     * Values 0 to 28 each name one class in handleOnBackPressed, and 13 is the fragment form. Every other
     * value, 29 or negative, falls to the RechargeBankActivity branch.
     */
    public final int kind;
    /**
     * Held as Object because it may be an activity or a fragment. handleOnBackPressed casts it back
     * according to kind.
     */
    public final Object target;

    /**
     * kindNo must match the activity's actual class in the handleOnBackPressed table, or handleOnBackPressed throws
     * ClassCastException. Passing 13 here also fails, since that branch casts to the fragment
     * type.
     */
    public PageCloser(BaseActivity activity, int kindNo) {
        // Activity callbacks start enabled, so once added to a back dispatcher they receive back
        // presses straight away without a setEnabled(true) call.
        super(true);
        // Both fields are final, so one instance is bound to one page for its whole life, and a
        // page that needs a different kind needs a new callback.
        this.kind = kindNo;
        this.target = activity;
    }

    /**
     * This constructor hard-codes kind 13, so the fragment branch is the only one it can reach and
     * a fragment manager can never be paired with an activity kind.
     */
    public PageCloser(androidx.fragment.app.FragmentManager fragment) {
        // Starts disabled, so a dispatcher skips this callback until someone calls
        // setEnabled(true); until then, a direct call to handleOnBackPressed applies pending
        // transactions but pops nothing.
        super(false);
        this.kind = 13;
        this.target = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Worked case: built from a ProjectDetailActivity with kindNo 27, the case 27 cast
        // succeeds and that page finishes; built with kindNo 26 instead, the cast to
        // PolicyActivity throws before finish() runs, so the page stays open.
        switch (this.kind) {
            case 0:
                // Every activity branch casts before calling anything, so a mismatched pair fails
                // here with nothing finished and no animation set.
                AboutUsActivity aboutUsActivity = (AboutUsActivity) this.target;
                // finish() comes first because Android applies overridePendingTransition to the
                // transition just started by finish() or startActivity, and every activity branch
                // keeps this order.
                aboutUsActivity.finish();
                // All 29 activity branches pass the same two animation resources, so changing the
                // closing animation means editing each branch.
                aboutUsActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                // Each case ends in return, so no branch falls through into the next class's cast.
                return;
            case 1:
                AboutUsDetailActivity aboutUsDetailActivity = (AboutUsDetailActivity) this.target;
                aboutUsDetailActivity.finish();
                aboutUsDetailActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 2:
                AccountRemoveActivity accountRemoveActivity = (AccountRemoveActivity) this.target;
                accountRemoveActivity.finish();
                accountRemoveActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 3:
                AccountSafeActivity accountSafeActivity = (AccountSafeActivity) this.target;
                accountSafeActivity.finish();
                accountSafeActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 4:
                AnnouncementActivity announcementActivity = (AnnouncementActivity) this.target;
                announcementActivity.finish();
                announcementActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 5:
                AnnouncementDetailActivity announcementDetailActivity = (AnnouncementDetailActivity) this.target;
                announcementDetailActivity.finish();
                announcementDetailActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 6:
                AssetTrendsActivity assetTrendsActivity = (AssetTrendsActivity) this.target;
                assetTrendsActivity.finish();
                assetTrendsActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 7:
                AuthActivity authActivity = (AuthActivity) this.target;
                authActivity.finish();
                authActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 8:
                CustomerServiceActivity customerServiceActivity = (CustomerServiceActivity) this.target;
                customerServiceActivity.finish();
                customerServiceActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 9:
                EditPasswordActivity editPasswordActivity = (EditPasswordActivity) this.target;
                editPasswordActivity.finish();
                editPasswordActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 10:
                EditPayPasswordActivity editPayPasswordActivity = (EditPayPasswordActivity) this.target;
                editPayPasswordActivity.finish();
                editPayPasswordActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 11:
                ForestActivity forestActivity = (ForestActivity) this.target;
                forestActivity.finish();
                forestActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 12:
                ForgetActivity forgetActivity = (ForgetActivity) this.target;
                forgetActivity.finish();
                forgetActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 13:
                // Here target is a FragmentManager, not a fragment or an activity, so any other
                // object stored with kind 13 throws at this cast.
                androidx.fragment.app.FragmentManager onFragment = (androidx.fragment.app.FragmentManager) this.target;
                // Applies queued commits first, so the pop below acts on the back stack as it
                // stands after them, not on an entry that is still waiting to be added.
                onFragment.executePendingTransactions();
                // Exactly one of the two calls below runs, chosen by isEnabled() at the moment of
                // closing.
                if (isEnabled()) {
                    // Pops the top back-stack entry synchronously and ignores the boolean result,
                    // which is false on an empty stack. So back on an empty stack does nothing
                    // more, and this callback never closes the host activity.
                    onFragment.popBackStackImmediate();
                } else {
                    // 碎片管理器自己的返回分发器不对外公开: 这里无处可交
                }
                // When disabled, the only effect of this branch is the executePendingTransactions
                // call above.
                return;
            case 14:
                // Case 13 sits between 12 and 14 only by number; from here the activity table goes
                // on in the same finish-then-animate form.
                GuideActivity guideActivity = (GuideActivity) this.target;
                guideActivity.finish();
                guideActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 15:
                H5Activity h5Activity = (H5Activity) this.target;
                h5Activity.finish();
                h5Activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 16:
                InviteActivity inviteActivity = (InviteActivity) this.target;
                inviteActivity.finish();
                inviteActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 17:
                InviteScanActivity inviteScanActivity = (InviteScanActivity) this.target;
                inviteScanActivity.finish();
                inviteScanActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 18:
                LoginActivity loginActivity = (LoginActivity) this.target;
                // As in every activity branch, finish() only asks the system to close the page.
                // Code after it in this method still runs, so the transition call that follows is
                // not skipped.
                loginActivity.finish();
                loginActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 19:
                MsgActivity msgActivity = (MsgActivity) this.target;
                msgActivity.finish();
                msgActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 20:
                MsgDetailActivity msgDetailActivity = (MsgDetailActivity) this.target;
                msgDetailActivity.finish();
                msgDetailActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 21:
                MyProjectActivity myProjectActivity = (MyProjectActivity) this.target;
                myProjectActivity.finish();
                myProjectActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 22:
                MyProjectContractActivity myProjectContractActivity = (MyProjectContractActivity) this.target;
                myProjectContractActivity.finish();
                myProjectContractActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 23:
                MyProjectDetailActivity myProjectDetailActivity = (MyProjectDetailActivity) this.target;
                myProjectDetailActivity.finish();
                myProjectDetailActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 24:
                // Kinds 24 and 25 follow the same shape as the rest; only the class in the cast
                // tells them apart.
                MyShopActivity myActivity = (MyShopActivity) this.target;
                myActivity.finish();
                myActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 25:
                MyShopDetailActivity myActivity2 = (MyShopDetailActivity) this.target;
                myActivity2.finish();
                myActivity2.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 26:
                PolicyActivity policyActivity = (PolicyActivity) this.target;
                policyActivity.finish();
                policyActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 27:
                ProjectDetailActivity projectDetailActivity = (ProjectDetailActivity) this.target;
                projectDetailActivity.finish();
                projectDetailActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 28:
                // Kind 28 is the last explicit case, and the default below covers everything above
                // it and every negative value.
                RechargeActivity rechargeActivity = (RechargeActivity) this.target;
                rechargeActivity.finish();
                rechargeActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            // Nothing checks kind before this point, so a mistyped number for another page shows
            // up only when back is pressed, as a ClassCastException from this cast, not when the
            // callback is built.
            default:
                RechargeBankActivity rechargeBankActivity = (RechargeBankActivity) this.target;
                rechargeBankActivity.finish();
                // The default branch ends with the same animation pair as the numbered cases, so
                // RechargeBankActivity closes exactly like the other pages.
                rechargeBankActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
        }
    }
}
