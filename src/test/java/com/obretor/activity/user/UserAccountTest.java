/*
 * Robolectric tests for the signed-in user's account pages: settings and logout, password and
 * pay-password forms, account removal, real-name auth, avatar upload, the paged asset-trends list
 * and messages. setUp logs in the fixed USER through UserSession, and some tests log in again with
 * variants of it. tearDown shuts down the WebSocket helper before the stub, since the settings
 * test opens a socket to it. Each test queues any answers it needs, builds a page, clicks, and
 * then waits on the stub's call list. Refused input is checked by counting toasts and by asserting
 * that no call reached the stub.
 */
package com.obretor.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obretor.Launch;
import com.obretor.MainActivity;
import com.obretor.activity.user.account.AccountRemoveActivity;
import com.obretor.activity.user.account.AccountSafeActivity;
import com.obretor.activity.user.account.AssetTrendsActivity;
import com.obretor.activity.user.account.AuthActivity;
import com.obretor.activity.user.account.EditPasswordActivity;
import com.obretor.activity.user.account.EditPayPasswordActivity;
import com.obretor.activity.user.msg.MsgActivity;
import com.obretor.activity.user.msg.MsgDetailActivity;
import com.obretor.activity.user.userinfo.UserinfoEditActivity;
import com.obretor.common.UserUtil;
import com.obretor.common.WsUtil;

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

@RunWith(RobolectricTestRunner.class)
public class UserAccountTest {
    /**
     * The user has authStatus 0 and passwordPay false. Tests derive variants with String.replace
     * on these exact fragments, and replace returns the string unchanged when a fragment is
     * missing, so editing this text can silently break those variants.
     */
    private static final String USER = "{\"userId\":7,\"newbieStatus\":0,\"tel\":\"13800138000\",\"authStatus\":0,\"passwordPay\":false}";
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
        UserSession.logIn(USER, null);
    }

    @After
    public void tearDown() throws Exception {
        WsUtil.shutdown();
        backend.shutdown();
    }

    /**
     * getNextStartedActivity removes the intent it returns from Robolectric's queue, so each call
     * must follow its own click. If nothing was started it returns null and this throws.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Idling after the positive click lets the main-thread work triggered by the confirmation run
     * before the test asserts.
     */
    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idle();
    }

    /**
     * Logging out means all of the following: the user is logged out, the token is null, the main
     * screen starts with CLEAR_TASK so no page is left behind it, and the current page is
     * finishing.
     */
    private static void assertLoggedOutToMainScreen(Activity activity) {
        assertFalse(UserUtil.getIsLogin());
        assertNull(UserUtil.token);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    /**
     * Idling only covers main-thread work; the 300 ms sleep also gives requests sent from other
     * threads time to reach the stub before the count is compared.
     */
    private void assertNothingSent(int before) throws InterruptedException {
        Launch.idle();
        Thread.sleep(300);
        assertEquals(before, backend.calls().size());
    }

    @Test
    public void settingsOpenTheirPagesAndLogOutAfterConfirming() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.binding.gotoUserinfoEdit.performClick();
        assertEquals(UserinfoEditActivity.class.getName(), startedClass(setting));
        setting.binding.gotoAccountSafe.performClick();
        assertEquals(AccountSafeActivity.class.getName(), startedClass(setting));
        // A live socket is opened first, so the test can check that logging out closes it, both
        // locally and at the stub.
        WsUtil.connectWebsocket();
        assertTrue(Launch.waitFor(() -> WsUtil.hasOpen() && backend.openSockets() == 1));
        setting.binding.btnLoginOut.performClick();
        // The logout click only opens a confirmation dialog, so the user is still logged in until
        // it is confirmed.
        assertTrue(UserUtil.getIsLogin());
        confirmLatestDialog();
        assertLoggedOutToMainScreen(setting);
        assertFalse(WsUtil.hasOpen());
        assertTrue(Launch.waitFor(() -> backend.openSockets() == 0));
    }

    @Test
    public void accountSafetyOpensBothPasswordPages() throws Exception {
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        safe.findViewById(R.id.goto_edit_password).performClick();
        assertEquals(EditPasswordActivity.class.getName(), startedClass(safe));
        safe.findViewById(R.id.goto_edit_pay_password).performClick();
        assertEquals(EditPayPasswordActivity.class.getName(), startedClass(safe));
    }

    @Test
    public void changePasswordSendsTheNewPasswordAndCloses() throws Exception {
        EditPasswordActivity page = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        page.oldPasswordInput.setText("old123");
        page.newPasswordInput.setText("new1234");
        page.confirmPasswordInput.setText("new1234");
        page.submitButton.performClick();
        assertTrue(Launch.waitFor(page::isFinishing));
        BackendStub.Call call = backend.calls().get(0);
        assertEquals("POST", call.method);
        // the form's keys are hidden (all empty): the last value, the new password, stays
        assertEquals("new1234", call.fields.get(""));
        // The password change is authorized with the token set during setUp's login.
        assertEquals("token-7", call.token);
    }

    @Test
    public void changePasswordChecksLengthAndConfirmAndStaysOnARefusal() throws Exception {
        EditPasswordActivity page = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        page.oldPasswordInput.setText("old123");
        // A 5-character new password is refused here, while the 7-character "new1234" passes in
        // the test above.
        page.newPasswordInput.setText("12345");
        page.confirmPasswordInput.setText("12345");
        page.submitButton.performClick();
        // This second attempt has a valid length but a confirmation that does not match.
        page.newPasswordInput.setText("new1234");
        page.confirmPasswordInput.setText("new12345");
        page.submitButton.performClick();
        assertNothingSent(0);
        // One toast for each refused attempt above.
        assertEquals(2, ShadowToast.shownToastCount());

        // The stub now answers with code 1, a refusal, so the page must show the error and stay
        // open.
        backend.answer(BackendStub.envelope(1, "wrong old password", null));
        page.confirmPasswordInput.setText("new1234");
        page.submitButton.performClick();
        // Waiting for submitting to clear makes sure the refusal has been handled before
        // isFinishing is checked.
        assertTrue(Launch.waitFor(() -> backend.calls().size() == 1 && !page.submitting));
        assertFalse(page.isFinishing());
    }

    @Test
    public void setPayPasswordWithoutOldOneSendsItAndReloadsTheUser() throws Exception {
        EditPayPasswordActivity page = Robolectric.buildActivity(EditPayPasswordActivity.class).setup().get();
        // With passwordPay false there is no old pay password to ask for, so its field is hidden.
        assertEquals(View.GONE, page.oldPasswordLayout.getVisibility());
        page.newPasswordInput.setText("123456");
        page.confirmPasswordInput.setText("123456");
        page.submitButton.performClick();
        assertTrue(Launch.waitFor(page::isFinishing));
        assertEquals("POST", backend.calls().get(0).method);
        assertEquals("123456", backend.calls().get(0).fields.get(""));
        // After a successful submit a GET follows the POST, the user reload.
        assertTrue(Launch.waitFor(() -> backend.calls().size() >= 2));
        assertEquals("GET", backend.calls().get(1).method);
    }

    @Test
    public void payPasswordNeedsTheOldOneWhenSetAndSixDigits() throws Exception {
        // With passwordPay true the old-password field is shown and required.
        UserSession.logIn(USER.replace("\"passwordPay\":false", "\"passwordPay\":true"), null);
        EditPayPasswordActivity page = Robolectric.buildActivity(EditPayPasswordActivity.class).setup().get();
        assertEquals(View.VISIBLE, page.oldPasswordLayout.getVisibility());
        // The first attempt omits the old password; the second has one but contains a letter, so
        // both are refused.
        page.newPasswordInput.setText("123456");
        page.confirmPasswordInput.setText("123456");
        page.submitButton.performClick();
        page.oldPasswordInput.setText("654321");
        page.newPasswordInput.setText("12a456");
        page.confirmPasswordInput.setText("12a456");
        page.submitButton.performClick();
        assertNothingSent(0);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void removeAccountAfterConfirmingLogsOut() throws Exception {
        AccountRemoveActivity page = Robolectric.buildActivity(AccountRemoveActivity.class).setup().get();
        // Submit only opens a confirmation dialog, so nothing may be sent before the dialog is
        // confirmed.
        page.findViewById(R.id.btn_submit).performClick();
        assertNothingSent(0);
        confirmLatestDialog();
        assertTrue(Launch.waitFor(page::isFinishing));
        assertEquals("POST", backend.calls().get(0).method);
        assertEquals("token-7", backend.calls().get(0).token);
        assertLoggedOutToMainScreen(page);
    }

    @Test
    public void realNameAuthSendsNameAndIdCardThenReloadsTheUser() throws Exception {
        AuthActivity page = Robolectric.buildActivity(AuthActivity.class).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.auth_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.success_layout).getVisibility());
        ((EditText) page.findViewById(R.id.et_name)).setText("Li Lei");
        EditText idCard = page.findViewById(R.id.et_idcard);
        // The ID field upper-cases a trailing x as it is typed, and that upper-case value is what
        // gets submitted.
        idCard.setText("11010119900307123x");
        assertEquals("11010119900307123X", idCard.getText().toString());
        page.findViewById(R.id.btn_submit).performClick();
        assertTrue(Launch.waitFor(page::isFinishing));
        assertEquals("POST", backend.calls().get(0).method);
        assertEquals("11010119900307123X", backend.calls().get(0).fields.get(""));
        assertTrue(Launch.waitFor(() -> backend.calls().size() >= 2));
        assertEquals("GET", backend.calls().get(1).method);
    }

    @Test
    public void realNameAuthChecksTheIdCardAndShowsADoneAuth() throws Exception {
        AuthActivity page = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.et_name)).setText("Li Lei");
        EditText idCard = page.findViewById(R.id.et_idcard);
        // The field drops the letter a, leaving 17 characters, and that input is refused with a
        // single toast.
        idCard.setText("1101a0119900307123");
        assertEquals("11010119900307123", idCard.getText().toString());
        page.findViewById(R.id.btn_submit).performClick();
        assertNothingSent(0);
        assertEquals(1, ShadowToast.shownToastCount());

        // Logging in again with authStatus 1 makes a new page open straight on its success layout.
        UserSession.logIn(USER.replace("\"authStatus\":0", "\"authStatus\":1"), null);
        AuthActivity done = Robolectric.buildActivity(AuthActivity.class).setup().get();
        assertEquals(View.VISIBLE, done.findViewById(R.id.success_layout).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.auth_layout).getVisibility());
    }

    @Test
    public void pickedAvatarIsShownUploadedAndTheUserReloaded() throws Exception {
        UserinfoEditActivity page = Robolectric.buildActivity(UserinfoEditActivity.class).setup().get();
        // The default avatar is shown before any picture is picked.
        assertEquals(R.drawable.user_avatar, shadowOf(page.binding.myAvatar.getDrawable()).getCreatedFromResId());
        page.binding.myAvatar.performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // a picture the picker hands back (a resource picture: Robolectric cannot decode a file picture on Java 17)
        Uri picked = Uri.parse("android.resource://" + page.getPackageName() + "/" + R.drawable.image_placeholder);
        // This delivers the picker's result as if the user had chosen the picture.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(Launch.waitFor(() -> backend.calls().size() == 1));
        BackendStub.Call upload = backend.calls().get(0);
        assertEquals("POST", upload.method);
        // The upload is a multipart POST whose useType is AVATAR and whose file name begins with
        // avatar_.
        assertEquals("AVATAR", upload.fields.get("useType"));
        assertTrue(upload.fields.get("file").startsWith("avatar_"));
        // The picked picture is shown right away, whatever the server later answers.
        assertEquals(R.drawable.image_placeholder, shadowOf(page.binding.myAvatar.getDrawable()).getCreatedFromResId());

        assertTrue(Launch.waitForLater(() -> backend.calls().size() >= 2));   // the reload after the answer
        assertEquals("GET", backend.calls().get(1).method);
    }

    /**
     * Builds a JSON array of count trend rows with ids from, from + 1 and so on. For example
     * trends(20, 2) gives ids 20 and 21 titled "trend 20" and "trend 21". Every row has amount
     * 1.5, and only the first row has no leading comma.
     */
    private static String trends(int from, int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = from; i < from + count; i++) {
            json.append(i == from ? "" : ",").append("{\"id\":").append(i).append(",\"typeStr\":\"trend ").append(i)
                    .append("\",\"assetType\":1,\"symbolType\":1,\"amount\":1.5,\"remark\":\"\",\"createTime\":1700000000000}");
        }
        return json.append("]").toString();
    }

    @Test
    public void assetTrendsListPagesOnScrollAndReloadsOnAFilter() throws Exception {
        // The answers are used in order: a first page of 20 rows, a short second page of 2, then 1
        // row for the filtered reload.
        backend.answer(BackendStub.envelope(0, "", trends(0, 20)));
        backend.answer(BackendStub.envelope(0, "", trends(20, 2)));
        backend.answer(BackendStub.envelope(0, "", trends(100, 1)));
        AssetTrendsActivity page = Robolectric.buildActivity(AssetTrendsActivity.class).setup().get();
        assertTrue(Launch.waitFor(() -> page.adapter.getItemCount() == 20));
        View first = page.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("trend 0", ((TextView) first.findViewById(R.id.item_title)).getText().toString());
        assertEquals("1.5", ((TextView) first.findViewById(R.id.item_change_amount)).getText().toString());
        // The first request asks for page "0".
        assertEquals("0", backend.calls().get(0).query.get(""));

        // Scrolling far past the end reaches the last row and loads the next page, which is
        // appended to give 22 rows.
        page.binding.recyclerView.scrollBy(0, 100000);
        assertTrue(Launch.waitFor(() -> page.adapter.getItemCount() == 22));
        // After the short second page of 2 rows, no further page is expected.
        assertFalse(page.hasMore);

        page.binding.realUseFilter.performClick();
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        // Picking the third entry in the type dialog replaces the list with the filtered answer.
        // The request sends "2" and filterRealUse becomes 2, with three calls in total.
        types.performItemClick(types.getChildAt(2), 2, 2);
        assertTrue(Launch.waitFor(() -> page.adapter.getItemCount() == 1));
        assertEquals(3, backend.calls().size());
        assertEquals("2", backend.calls().get(2).query.get(""));
        assertEquals(Integer.valueOf(2), page.filterRealUse);
    }

    @Test
    public void messagesListOpensTheDetailWhichShowsTheMessage() throws Exception {
        backend.answer(BackendStub.envelope(0, "",
                "[{\"id\":11,\"title\":\"Welcome\",\"isRead\":1,\"createTime\":1700000000000},"
                        + "{\"id\":12,\"title\":\"Reward arrived\",\"isRead\":0,\"createTime\":1700000000000}]"));
        MsgActivity list = Robolectric.buildActivity(MsgActivity.class).setup().get();
        // Both queued messages must be laid out before rows are read by position.
        assertTrue(Launch.waitFor(() -> list.binding.recyclerView.getChildCount() == 2));
        assertEquals(View.VISIBLE, list.binding.dataLayout.getVisibility());
        assertEquals(View.GONE, list.binding.emptyLayout.getVisibility());
        View row = list.binding.recyclerView.getChildAt(1);
        assertEquals("Reward arrived", ((TextView) row.findViewById(R.id.item_title)).getText().toString());
        assertEquals("30", backend.calls().get(0).query.get(""));

        // The detail page is built below from the intent this click started, so it asks for the
        // clicked row's id, 12.
        row.findViewById(R.id.item_layout).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(MsgDetailActivity.class.getName(), open.getComponent().getClassName());
        backend.answer(BackendStub.envelope(0, "",
                "{\"title\":\"Reward arrived\",\"createTime\":1700000000000,\"contentType\":1,\"content\":\"You got 5 gold\"}"));
        MsgDetailActivity detail = Robolectric.buildActivity(MsgDetailActivity.class, open).setup().get();
        // msgDetail being set only means the answer arrived; idling lets the page show it before
        // the views are checked.
        assertTrue(Launch.waitFor(() -> detail.msgDetail != null));
        Launch.idle();
        assertEquals("12", backend.calls().get(1).query.get(""));
        assertEquals("Reward arrived", detail.binding.title.getText().toString());
        TextView text = detail.findViewById(R.id.detail_text);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals("You got 5 gold", text.getText().toString());
    }

    @Test
    public void noMessagesShowsTheEmptyView() throws Exception {
        // An empty array swaps the data layout for the empty view.
        backend.answer(BackendStub.envelope(0, "", "[]"));
        MsgActivity list = Robolectric.buildActivity(MsgActivity.class).setup().get();
        assertTrue(Launch.waitFor(() -> list.binding.emptyLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.binding.dataLayout.getVisibility());
    }
}
