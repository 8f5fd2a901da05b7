/*
 * Tests the password-reset page, opened the way the login page opens it. Sending a code starts a
 * disabled 60s countdown, and a valid form posts a second request and closes the page. Bad forms
 * or a refused reset leave it open. A device identifier is given first through the OAID callback,
 * and the code request is checked to carry it.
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

import obretor.core.OaidCallback;
import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** Opens the reset page from the login page's "forgot password" button, on a device that has an identifier. */
    private static ForgetActivity openFromLogin() {
        // Gives the app its device identifier before the login page is built, so the reset page
        // opens with one.
        new OaidCallback(0, () -> { }).onOAIDGetComplete("device-9");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.btnGotoForget.performClick();
        // The intent the login button started is reused, so the reset page gets whatever extras
        // login passes.
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(ForgetActivity.class, next).setup().get();
    }

    private static void fill(ForgetActivity page, String code, String password, String confirm) {
        page.binding.etPhone.setText("13800138000");
        page.binding.etCode.setText(code);
        page.binding.etPassword.setText(password);
        page.binding.etRepassword.setText(confirm);
    }

    @Test
    public void resetSendsTheCodeCountsDownThenSetsTheNewPasswordAndCloses() throws Exception {
        ForgetActivity page = openFromLogin();
        page.binding.etPhone.setText("13800138000");
        page.binding.btnSendCode.performClick();
        // The label is polled because it may not read 60s right after the click.
        assertTrue(Launch.waitFor(() -> "60s".equals(page.binding.btnSendCode.getText().toString())));
        assertFalse(page.binding.btnSendCode.isEnabled());
        assertEquals("POST", backend.calls().get(0).method);
        // hidden (empty) form keys: the device identifier, put last, stays
        assertEquals("device-9", backend.calls().get(0).fields.get(""));

        fill(page, "654321", "newpass1", "newpass1");
        page.binding.btnLogin.performClick();
        assertTrue(Launch.waitFor(page::isFinishing));
        // Two calls in all: the code request and the reset itself.
        assertEquals(2, backend.calls().size());
    }

    @Test
    public void aWrongFormSendsNothingAndARefusalKeepsThePage() throws Exception {
        ForgetActivity page = openFromLogin();
        // Matching passwords of only five characters, still turned down by the page.
        fill(page, "654321", "short", "short");
        page.binding.btnLogin.performClick();
        // Long enough but not matching: the second local refusal.
        fill(page, "654321", "newpass1", "newpass2");
        page.binding.btnLogin.performClick();
        Launch.idle();
        Thread.sleep(200);
        assertEquals(0, backend.calls().size());
        // One toast for each refused form, and neither form reached the backend.
        assertEquals(2, ShadowToast.shownToastCount());

        backend.answer(BackendStub.envelope(1, "Wrong code", null));
        fill(page, "654321", "newpass1", "newpass1");
        page.binding.btnLogin.performClick();
        // Waits for the single call and for the submitting flag to clear, so the check that the
        // page stays open runs after the refusal was handled.
        assertTrue(Launch.waitFor(() -> backend.calls().size() == 1 && !page.submitting));
        assertFalse(page.isFinishing());
    }
}
