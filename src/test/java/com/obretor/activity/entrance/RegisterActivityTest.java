/*
 * Tests the registration page opened from the login page. With a device identifier, sending a code
 * starts the countdown, and a valid agreed form posts the account and closes the page, with both
 * requests carrying the identifier. Without an identifier, or with a bad form, nothing is sent and
 * each attempt shows a toast. A refused registration keeps the page open and shows the backend's
 * message. The identifier field is cleared before each test, so a test that needs one must set it
 * before opening the page.
 */
package com.obretor.activity.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obretor.Launch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import obretor.core.AppUiUtil;
import obretor.core.OaidCallback;
import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
        // a fresh process has no device identifier yet
        AppUiUtil.uiKey = null;
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** Opens the register page from the login page's "register" button. */
    private static RegisterActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.btnGotoRegister.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /** A device whose identifier the OAID service gave (the stand-in on this host gives none). */
    private static void deviceIdentifier(String id) {
        // Delivers the identifier through the same callback the app's OAID request completes with.
        new OaidCallback(0, () -> { }).onOAIDGetComplete(id);
    }

    private static void fill(RegisterActivity page, String code, String password, String confirm, boolean agree) {
        page.binding.etPhone.setText("13800138000");
        page.binding.etCode.setText(code);
        page.binding.etPassword.setText(password);
        page.binding.etRepassword.setText(confirm);
        // The invite number is the same in every form these tests fill.
        page.binding.etInviteTel.setText("13900139000");
        page.binding.cbAgreeTerms.setChecked(agree);
    }

    @Test
    public void registerSendsTheCodeCountsDownThenCreatesTheAccountAndCloses() throws Exception {
        deviceIdentifier("device-7");
        RegisterActivity page = openFromLogin();
        page.binding.etPhone.setText("13800138000");
        page.binding.btnSendCode.performClick();
        assertTrue(Launch.waitFor(() -> "60s".equals(page.binding.btnSendCode.getText().toString())));
        assertFalse(page.binding.btnSendCode.isEnabled());
        BackendStub.Call code = backend.calls().get(0);
        assertEquals("POST", code.method);
        // the form's keys are hidden strings (all empty): the device identifier, put last, stays
        assertEquals("device-7", code.fields.get(""));

        fill(page, "123456", "secret1", "secret1", true);
        page.binding.btnLogin.performClick();
        assertTrue(Launch.waitFor(page::isFinishing));
        assertEquals(2, backend.calls().size());
        // Call 1 is the registration, after the code request at index 0, and it too ends with the
        // identifier.
        assertEquals("device-7", backend.calls().get(1).fields.get(""));
    }

    @Test
    public void aWrongFormOrNoDeviceIdentifierSendsNothing() throws Exception {
        RegisterActivity page = openFromLogin();
        page.binding.etPhone.setText("13800138000");
        // No identifier is set in this test, so the code request is refused locally: the first of
        // four toasts.
        page.binding.btnSendCode.performClick();
        // A five-digit code: the second refusal.
        fill(page, "12345", "secret1", "secret1", true);
        page.binding.btnLogin.performClick();
        // Passwords that differ: the third.
        fill(page, "123456", "secret1", "secret2", true);
        page.binding.btnLogin.performClick();
        // Terms not ticked: the fourth.
        fill(page, "123456", "secret1", "secret1", false);
        page.binding.btnLogin.performClick();
        Launch.idle();
        Thread.sleep(200);

        assertEquals(0, backend.calls().size());
        assertEquals(4, ShadowToast.shownToastCount());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aRefusedRegistrationKeepsThePageAndLetsTheUserRetry() throws Exception {
        deviceIdentifier("device-7");
        backend.answer(BackendStub.envelope(1, "Phone already registered", null));
        RegisterActivity page = openFromLogin();
        fill(page, "123456", "secret1", "secret1", true);
        page.binding.btnLogin.performClick();
        // The busy flag clearing shows the page has handled the refusal before it is checked to
        // stay open.
        assertTrue(Launch.waitFor(() -> backend.calls().size() == 1 && !page.busy));
        assertFalse(page.isFinishing());
        // The page shows the message from the refusal envelope.
        assertTrue(Launch.waitFor(() -> "Phone already registered".equals(ShadowToast.getTextOfLatestToast())));
    }
}
