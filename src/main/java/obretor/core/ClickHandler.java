/*
 * Handles view clicks for many screens with one listener type: kind picks the branch and target is
 * the object that branch acts on. Most branches close an activity and then apply the page_in_left
 * and page_out_right animations. Other branches clear a form field, mask or unmask a password
 * field, switch a date picker's input mode, hand off to a fragment or action holder, or open a
 * bank-list bottom sheet. Each branch casts target, so a kind paired with the wrong target type
 * throws ClassCastException on the first click. Kinds 0 to 20 have their own branches, and every
 * other kind takes the default branch.
 */
package obretor.core;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.wenyuai.top.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obretor.MainActivity;
import com.obretor.activity.base.AboutUsActivity;
import com.obretor.activity.base.AboutUsDetailActivity;
import com.obretor.activity.base.AnnouncementActivity;
import com.obretor.activity.base.AnnouncementDetailActivity;
import com.obretor.activity.base.CustomerServiceActivity;
import com.obretor.activity.base.GuideActivity;
import com.obretor.activity.base.H5Activity;
import com.obretor.activity.base.PolicyActivity;
import com.obretor.activity.user.VipActivity;
import com.obretor.activity.user.msg.MsgActivity;
import com.obretor.activity.user.msg.MsgDetailActivity;
import com.obretor.activity.user.myproject.MyProjectActivity;
import com.obretor.activity.user.myproject.MyProjectContractActivity;
import com.obretor.activity.user.myshop.MyShopActivity;
import com.obretor.activity.user.myshop.MyShopDetailActivity;
import com.obretor.activity.user.withdraw.WithdrawBindCardActivity;
import com.obretor.fragment.AIFragment;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction; it selects the switch branch in onClick and so also the type target
     * is cast to.
     */
    public final int kind;
    /**
     * The receiver of the click's action; it must be of the class the kind's branch casts it to.
     */
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AIFragment.onViewClicked((AIFragment) this.target, view);
                return;
            case 1:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) this.target;
                // overridePendingTransition has to follow finish directly to replace the default
                // close animation; every plain close branch below repeats this same pair of calls.
                aboutUsActivity.finish();
                aboutUsActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 2:
                AboutUsDetailActivity aboutUsDetailActivity = (AboutUsDetailActivity) this.target;
                aboutUsDetailActivity.finish();
                aboutUsDetailActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 3:
                AnnouncementActivity announcementActivity = (AnnouncementActivity) this.target;
                announcementActivity.finish();
                announcementActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 4:
                AnnouncementDetailActivity announcementDetailActivity = (AnnouncementDetailActivity) this.target;
                announcementDetailActivity.finish();
                announcementDetailActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 5:
                FormState formState = (FormState) this.target;
                EditText editText = formState.editText;
                // The text is cleared in place rather than replaced, and refreshState runs
                // afterwards so any state derived from the field follows the now-empty value; with
                // no field bound the click does nothing.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    formState.refreshState();
                    return;
                }
                return;
            case 6:
                CustomerServiceActivity customerServiceActivity = (CustomerServiceActivity) this.target;
                customerServiceActivity.finish();
                customerServiceActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 7:
                ((ActionHolder) this.target).trigger();
                return;
            case 8:
                GuideActivity guideActivity = (GuideActivity) this.target;
                guideActivity.finish();
                guideActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 9:
                H5Activity h5Activity = (H5Activity) this.target;
                h5Activity.finish();
                h5Activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 10:
                ((MainActivity) this.target).finishAffinity();
                return;
            case 11:
                DatePickerState materialDatePicker = (DatePickerState) this.target;
                // Confirm is enabled only when the current selection is complete, and this check
                // is made before the mode changes.
                materialDatePicker.confirmButton.setEnabled(materialDatePicker.getDateSelector().isSelectionComplete());
                materialDatePicker.headerToggleButton.toggle();
                // The mode flips between the two values: 1 becomes 0, and 0 or any other value
                // becomes 1.
                materialDatePicker.inputMode = materialDatePicker.inputMode == 1 ? 0 : 1;
                // This runs after toggle(), so the description is built from the button's new
                // state, and startPickerFragment runs last so it reads the updated inputMode.
                materialDatePicker.updateToggleContentDescription(materialDatePicker.headerToggleButton);
                materialDatePicker.startPickerFragment();
                return;
            case 12:
                MsgActivity msgActivity = (MsgActivity) this.target;
                msgActivity.finish();
                msgActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 13:
                MsgDetailActivity msgDetailActivity = (MsgDetailActivity) this.target;
                msgDetailActivity.finish();
                msgDetailActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 14:
                MyProjectActivity myProjectActivity = (MyProjectActivity) this.target;
                myProjectActivity.finish();
                myProjectActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 15:
                MyProjectContractActivity myProjectContractActivity = (MyProjectContractActivity) this.target;
                myProjectContractActivity.finish();
                myProjectContractActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 16:
                MyShopActivity myShopActivity = (MyShopActivity) this.target;
                myShopActivity.finish();
                myShopActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 17:
                MyShopDetailActivity myShopDetailActivity = (MyShopDetailActivity) this.target;
                myShopDetailActivity.finish();
                myShopDetailActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 18:
                PasswordToggle passwordToggle = (PasswordToggle) this.target;
                TextView textView = passwordToggle.textView;
                if (textView != null) {
                    // The caret position is read before the transformation method changes and is
                    // restored afterwards, so toggling keeps it in place; a value of -1 (no
                    // selection) skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.textView;
                    // A field that is currently masked is unmasked by clearing the method; a field
                    // with any other method, or with none, gets the password mask.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    // updateToggle runs after the swap, so it sees the new masked or unmasked
                    // state.
                    passwordToggle.updateToggle();
                    return;
                }
                return;
            case 19:
                PolicyActivity policyActivity = (PolicyActivity) this.target;
                policyActivity.finish();
                policyActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 20:
                VipActivity vipActivity = (VipActivity) this.target;
                vipActivity.finish();
                vipActivity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            default:
                // Every kind above 20 lands here; target must be a DeviceInfoProvider whose value
                // field holds the WithdrawBindCardActivity.
                WithdrawBindCardActivity withdrawBindCardActivity = (WithdrawBindCardActivity) ((DeviceInfoProvider) this.target).value;
                ArrayList arrayList = withdrawBindCardActivity.bankNameList;
                View inflate = LayoutInflater.from(withdrawBindCardActivity).inflate(R.layout.dialog_bank_list, null);
                ListView listView = (ListView) inflate.findViewById(R.id.bank_list_view);
                // Each bankNameList entry is shown in list order with the platform's one-line item
                // layout; an empty list gives an empty sheet.
                listView.setAdapter(new ArrayAdapter(withdrawBindCardActivity, android.R.layout.simple_list_item_1, arrayList));
                BottomSheetDialog sheetDialog = new BottomSheetDialog(withdrawBindCardActivity);
                sheetDialog.setContentView(inflate);
                FrameLayout frameLayout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
                // Drag and hide are switched off so the sheet cannot be swiped away; if the lookup
                // returns null the default behavior stays in place.
                if (frameLayout != null) {
                    BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
                    bottomSheetBehavior.setDraggable(false);
                    bottomSheetBehavior.setHideable(false);
                }
                // A tap outside or the back button still cancels the dialog, so it can be closed
                // even though dragging is off.
                sheetDialog.setCanceledOnTouchOutside(true);
                sheetDialog.setCancelable(true);
                sheetDialog.show();
                // The item listener receives the activity, the same list the adapter shows and the
                // dialog, so a tapped position maps straight to bankNameList and the handler can
                // reach the sheet.
                listView.setOnItemClickListener(new ItemClickListener(withdrawBindCardActivity, arrayList, sheetDialog));
                return;
        }
    }
}
