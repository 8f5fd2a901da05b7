/*
 * Drives the wallet screens under Robolectric against a stub backend: recharge by a chosen pay
 * way, a bank transfer, withdraw to a bound card with a pay password, binding a card, and withdraw
 * by a quota. Each test queues the backend's answer before building the screen that fetches it. It
 * then counts the backend's recorded calls before and after a click to show whether a request went
 * out. setUp writes a logged-in session into UserUtil's static state, and tearDown shuts the
 * backend down so the next test gets a new one from setUp. Waits use Launch.waitFor, waitForLater
 * and idle, with a short sleep where a test must show that nothing was sent.
 */
package com.obretor.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obretor.Launch;
import com.obretor.activity.user.recharge.RechargeActivity;
import com.obretor.activity.user.recharge.RechargeBankActivity;
import com.obretor.common.GsonUtil;
import com.obretor.common.UserUtil;
import com.obretor.liveData.SharedViewModel;
import com.obretor.activity.user.withdraw.WithdrawActivity;
import com.obretor.activity.user.withdraw.WithdrawBindCardActivity;
import com.obretor.activity.user.withdraw.WithdrawQuotaActivity;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.UserInfoVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.wenyuai.top.R;
import stubs.backend.BackendStub;

/**
 * The tests share UserUtil's static session, so setUp rewrites it before every test rather than
 * relying on state left by an earlier one.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Records every call the app makes and serves the answers the tests queue; replaced in each
     * setUp.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        // Obtained before any activity is built, since each screen's first request is served from
        // what the test has queued on this backend.
        backend = Launch.backend();
        UserUtil.setSharedViewModel(new SharedViewModel());   // as the main screen, which opens these pages, does
        UserUtil.setToken("token-7");
        // Written straight into the fields rather than through setters; the balance of 12.5 is
        // what the recharge screen later shows as "12.50".
        UserUtil.userInfo = GsonUtil.jsonToObj("{\"userId\":42,\"newbieStatus\":0}", UserInfoVO.class);
        UserUtil.userBalance = GsonUtil.jsonToObj("{\"amount\":12.5,\"energy\":30}", UserBalanceVO.class);
    }

    @After
    public void tearDown() throws Exception {
        // Each test gets its own backend in setUp, so each one is shut down here.
        backend.shutdown();
    }


    /** The recharge screen with the backend's pay ways (bank, Alipay app pay, an unknown way, a pay link without its config). */
    private RechargeActivity recharge() throws Exception {
        // Four pay ways are answered but only three rows are awaited: ways 1, 3, 6 and 5 become
        // rows for 1, 3 and 5, with the unknown way 6 left out. The answer must be queued before
        // setup(), which sends the request.
        backend.answer(BackendStub.envelope(0, "", "[{\"way\":1,\"obj\":{\"\":\"Bank\"}},{\"way\":3},{\"way\":6},{\"way\":5,\"obj\":{}}]"));
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        LinearLayout list = activity.findViewById(R.id.pay_way_list);
        // assertTrue fails the test if the three rows never appear within waitFor's wait.
        assertTrue(Launch.waitFor(() -> list.getChildCount() == 3));
        return activity;
    }

    @Test
    public void rechargeByAlipayShowsTheUnpaidAnswer() throws Exception {
        RechargeActivity activity = recharge();
        // The 12.5 balance set in setUp, shown with two decimals.
        assertEquals("12.50", activity.binding.txBalance.getText().toString());
        LinearLayout list = activity.findViewById(R.id.pay_way_list);
        assertEquals("Bank", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Row 1 is the way-3 entry; a click on the row checks its radio button.
        list.getChildAt(1).performClick();
        assertTrue(((RadioButton) list.getChildAt(1).findViewById(R.id.radio)).isChecked());
        activity.binding.etAmount.setText("100");
        // Counted before the submit, so the order request can be read at index before, whatever
        // the screen sent while loading.
        int before = backend.calls().size();
        activity.binding.btnSubmit.performClick();
        // Queued after the click to serve the order request; its data is the order info string the
        // app receives.
        backend.answer(BackendStub.envelope(0, "", "\"order-info\""));
        assertTrue(Launch.waitFor(() -> ShadowToast.shownToastCount() > 0));
        BackendStub.Call call = backend.calls().get(before);
        assertEquals("POST", call.method);
        assertEquals("3", call.fields.get(""));   // amount then way under the same hidden key: the way stays
        // The pause gives a balance reload time to happen, so the count check below shows that
        // none was sent.
        Thread.sleep(200);
        assertEquals(before + 1, backend.calls().size()); // unpaid: no balance reload

        // the pay link's config gives no name and no bounds: the default name, the amount sent unchecked
        assertEquals("", ((TextView) list.getChildAt(2).findViewById(R.id.title)).getText().toString());
        // Row 2 is the pay link (way 5) with an empty config; the amount of 100 is still in the
        // field from the first submit.
        list.getChildAt(2).performClick();
        activity.binding.btnSubmit.performClick();
        // Exactly one call more than after the first order: the pay-link order itself, which is
        // why it sits at index before + 1.
        assertTrue(Launch.waitFor(() -> backend.calls().size() == before + 2));
        assertEquals("5", backend.calls().get(before + 1).fields.get(""));
    }

    @Test
    public void rechargeWaitsForAWayAndAnAmount() throws Exception {
        RechargeActivity activity = recharge();
        int before = backend.calls().size();
        // First refused submit: an amount, but no way chosen yet.
        activity.binding.etAmount.setText("100");
        activity.binding.btnSubmit.performClick();
        LinearLayout list = activity.findViewById(R.id.pay_way_list);
        // A way is now chosen, and the next two submits carry an empty and a non-numeric amount.
        list.getChildAt(1).performClick();
        activity.binding.etAmount.setText("");
        activity.binding.btnSubmit.performClick();
        activity.binding.etAmount.setText(".");         // not a number: answered as an empty amount
        activity.binding.btnSubmit.performClick();
        Launch.idle();
        Thread.sleep(200);
        // Three refused submits send no request and show one toast each, which gives the count of
        // 3 below.
        assertEquals(before, backend.calls().size());
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void rechargeByBankTransferSendsThePayerAndCloses() throws Exception {
        RechargeActivity activity = recharge();
        LinearLayout list = activity.findViewById(R.id.pay_way_list);
        // Row 0 is the bank way; submitting it starts RechargeBankActivity instead of sending an
        // order.
        list.getChildAt(0).performClick();
        activity.binding.etAmount.setText("100");
        activity.binding.btnSubmit.performClick();
        // The started intent is read from the shadow and passed to a newly built activity, so its
        // extras reach the bank screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RechargeBankActivity.class.getName(), intent.getComponent().getClassName());

        RechargeBankActivity bank = Robolectric.buildActivity(RechargeBankActivity.class, intent).setup().get();
        // both extras go under the same hidden key: the amount string stays, the pay way (bank details) is lost
        assertEquals("100", bank.amount.toPlainString());
        int before = backend.calls().size();
        bank.binding.edPayUsername.setText("L");
        bank.binding.btnSubmit.performClick();   // a payer name needs two characters
        // The pause leaves room for a stray request before the count is compared.
        Thread.sleep(200);
        assertEquals(before, backend.calls().size());
        bank.binding.edPayUsername.setText("Li Lei");
        bank.binding.edRemark.setText("note");
        bank.binding.btnSubmit.performClick();
        // The bank screen closes once a valid payer name is submitted.
        assertTrue(Launch.waitFor(() -> bank.isFinishing()));
        // The first call after the count, at index before, carries the remark.
        assertEquals("note", backend.calls().get(before).fields.get(""));
    }

    /**
     * Depth-first search for the first EditText in a view tree, used to reach the password field
     * of a dialog whose layout the test does not look up by id; returns null when the tree has
     * none.
     */
    private static EditText editTextIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The withdraw screen with the bound card the backend answers. */
    private WithdrawActivity withdraw() throws Exception {
        // The answered card makes the card layout visible, and that visibility is what marks the
        // load as done.
        backend.answer(BackendStub.envelope(0, "", "{\"bankName\":\"ICBC\",\"receiver\":\"Li Lei\",\"cardNo\":\"6222001\"}"));
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        assertTrue(Launch.waitFor(() -> activity.binding.cardLayout.getVisibility() == View.VISIBLE));
        return activity;
    }

    @Test
    public void withdrawToTheBoundCardWithThePayPassword() throws Exception {
        WithdrawActivity activity = withdraw();
        assertEquals("ICBC", activity.binding.cardBankname.getText().toString());
        assertEquals("6222001", activity.binding.cardCardno.getText().toString());
        // With a card bound, the bind-card prompt is hidden.
        assertEquals(View.GONE, activity.binding.bindCardLayout.getVisibility());
        // 50.5 is a valid amount, so submit opens a pay-password dialog instead of sending
        // anything.
        activity.binding.etAmount.setText("50.5");
        activity.binding.btnSubmit.performClick();
        // Cast to the AppCompat AlertDialog to reach its positive button.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        editTextIn(dialog.getWindow().getDecorView()).setText("123456");
        int before = backend.calls().size();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the withdraw request is awaited here; the page may close later, hence waitForLater
        // below.
        assertTrue(Launch.waitFor(() -> backend.calls().size() > before));
        assertEquals("POST", backend.calls().get(before).method);
        assertTrue(Launch.waitForLater(() -> activity.isFinishing()));
    }

    @Test
    public void withdrawWantsAnAmountAndAPassword() throws Exception {
        WithdrawActivity activity = withdraw();
        activity.binding.btnSubmit.performClick();      // no amount: a toast, no dialog
        activity.binding.etAmount.setText("5a");        // not a number: the same
        activity.binding.btnSubmit.performClick();
        // Neither invalid amount opened a dialog, so the latest dialog is still null.
        assertEquals(null, ShadowDialog.getLatestDialog());
        activity.binding.etAmount.setText("");
        for (char c : "1.234".toCharArray()) {          // typed key by key: two decimals at most
            activity.binding.etAmount.getText().append(c);
        }
        // Traced: 1, the point, 2 and 3 are kept; the 4 would be a third decimal and is dropped.
        assertEquals("1.23", activity.binding.etAmount.getText().toString());
        activity.binding.btnSubmit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The positive button is then pressed with the password field left empty.
        int before = backend.calls().size();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idle();
        Thread.sleep(200);
        assertEquals(before, backend.calls().size());
        // Three toasts: no amount, a non-numeric amount, and the empty password.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void bindACardFromTheBankSheetAndReturnToWithdraw() throws Exception {
        // Two banks answered; the list reaching size 2 marks the load.
        backend.answer(BackendStub.envelope(0, "", "[{\"id\":3,\"name\":\"ICBC\"},{\"id\":4,\"name\":\"ABC\"}]"));
        WithdrawBindCardActivity activity = Robolectric.buildActivity(WithdrawBindCardActivity.class).setup().get();
        assertTrue(Launch.waitFor(() -> activity.bankNameList.size() == 2));
        int before = backend.calls().size();
        activity.binding.btnSubmit.performClick();      // no bank chosen: nothing is sent
        activity.binding.showBankPicker.performClick();
        // The bank picker is a dialog listing the loaded banks.
        ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.bank_list_view);
        assertEquals(2, banks.getAdapter().getCount());
        // Position 1 is the second bank; choosing it sets the picker text and closes the dialog.
        banks.performItemClick(null, 1, 1);
        assertEquals("ABC", activity.binding.showBankPicker.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.binding.etBankcard.setText("6222002");
        activity.binding.btnSubmit.performClick();      // no holder name: nothing is sent
        Thread.sleep(200);
        assertEquals(before, backend.calls().size());
        activity.binding.etOpenName.setText("Li Lei");
        activity.binding.btnSubmit.performClick();
        assertTrue(Launch.waitFor(() -> backend.calls().size() > before));
        // The holder name is sent on the bind request.
        assertEquals("Li Lei", backend.calls().get(before).fields.get(""));
        assertTrue(Launch.waitForLater(() -> activity.isFinishing()));
        // -1 is Activity.RESULT_OK, the result the withdraw screen receives back.
        assertEquals(-1, shadowOf(activity).getResultCode());
    }

    @Test
    public void withdrawByAQuotaThatIsAvailable() throws Exception {
        WithdrawActivity withdraw = withdraw();
        // The quota page is opened for a result, so its intent comes from
        // getNextStartedActivityForResult.
        withdraw.binding.gotoQuota.performClick();
        Intent opened = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        assertEquals(WithdrawQuotaActivity.class.getName(), opened.getComponent().getClassName());
        // Three quotas: the first has status 0 and needs 3 more days, the other two have status 1
        // and are treated as available.
        backend.answer(BackendStub.envelope(0, "", "{\"desc\":\"rules\",\"children\":[{\"id\":1,\"amount\":100,\"status\":0,"
                + "\"needDays\":3},{\"id\":2,\"amount\":200,\"status\":1},{\"id\":3,\"amount\":300,\"status\":1}]}"));
        WithdrawQuotaActivity activity = Robolectric.buildActivity(WithdrawQuotaActivity.class, opened).setup().get();
        // loaded is the activity's flag that the quota answer has been applied.
        assertTrue(Launch.waitFor(() -> activity.loaded));
        assertEquals("rules", activity.binding.desc.getText().toString());
        activity.binding.quotaAmountLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView quotas = dialog.findViewById(R.id.list_view);
        // getView with a null convertView builds a new row; row 0 shows the 3 days still needed.
        View row = quotas.getAdapter().getView(0, null, quotas);
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        quotas.performItemClick(null, 0, 0);            // needs 3 more days: not chosen
        assertEquals(null, activity.selectedChild);
        // Row 1, amount 200, is available: it is chosen and shown, and the dialog closes.
        quotas.performItemClick(null, 1, 1);
        assertEquals("200", activity.binding.quotaAmount.getText().toString());
        assertFalse(dialog.isShowing());
        // opened again, the chosen quota stands out; rows reused for another available quota show it as available
        activity.binding.quotaAmountLayout.performClick();
        ListView again = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        // Row 1 gets the chosen background; row 2 drawn into that same recycled view must reset to
        // transparent, or the highlight would carry over to another row.
        View chosen = again.getAdapter().getView(1, null, again);
        assertEquals(activity.getColor(R.color.bg_color), ((ColorDrawable) chosen.getBackground()).getColor());
        assertEquals(activity.getColor(R.color.transparent), ((ColorDrawable) again.getAdapter().getView(2, chosen, again).getBackground()).getColor());
        // Row 2 drawn into the first dialog's row 0 view, which showed an unavailable quota, must
        // get the normal text colour back.
        TextView amount = again.getAdapter().getView(2, row, again).findViewById(R.id.quota_amount);
        assertEquals(activity.getColor(R.color.text_color), amount.getCurrentTextColor());
        ShadowDialog.getLatestDialog().dismiss();
        int before = backend.calls().size();
        activity.binding.btnSubmit.performClick();
        assertTrue(Launch.waitFor(() -> backend.calls().size() > before));
        // The chosen quota's id, 2, is sent.
        assertEquals("2", backend.calls().get(before).fields.get(""));
        assertTrue(Launch.waitForLater(() -> activity.isFinishing()));
        // the quota taken, the withdraw page closes too
        shadowOf(withdraw).receiveResult(opened, shadowOf(activity).getResultCode(), null);
        assertTrue(withdraw.isFinishing());
    }
}
