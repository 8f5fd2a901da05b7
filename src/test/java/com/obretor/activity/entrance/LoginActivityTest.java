/*
 * Covers the login page with the main screen already launched. A filled form with the terms ticked
 * posts the credentials, keeps the returned token and the fetched user, and closes the page. The
 * main screen's later reloads must carry that token. An unticked terms box stops the login with no
 * call. Call indexes are taken relative to a count read before the page is built, because the main
 * screen makes calls of its own.
 */
package com.obretor.activity.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obretor.Launch;
import com.obretor.common.PreferenceUtil;
import com.obretor.common.UserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
        Launch.launcher();
        // the main screen's own first calls are answered before the test queues its answers
        int[] seen = {-1};
        Launch.waitFor(() -> {
            int now = backend.calls().size();
            boolean settled = now == seen[0];
            seen[0] = now;
            return settled;
        });
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void loginKeepsTheTokenAndTheUserAndClosesThePage() throws Exception {
        // Two answers in order: the token for the login post, then the user info read that follows
        // it.
        backend.answer(BackendStub.envelope(0, "", "\"token-42\""));
        backend.answer(BackendStub.envelope(0, "", "{\"userId\":42,\"newbieStatus\":0}"));
        int before = backend.calls().size();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etPhone.setText("13800138000");
        login.binding.etPassword.setText("secret");
        login.binding.cbAgreeTerms.setChecked(true);
        login.binding.btnLogin.performClick();

        assertTrue(Launch.waitFor(() -> login.isFinishing()));
        assertTrue(UserUtil.getIsLogin());
        assertEquals(Long.valueOf(42), UserUtil.getUserInfo().getUserId());
        assertEquals("token-42", PreferenceUtil.getString(UserUtil.tokenPrefKey));
        BackendStub.Call call = backend.calls().get(before);
        assertEquals("POST", call.method);
        // the form's keys are hidden strings (all empty), so only the last value, the password, stays
        assertEquals("secret", call.fields.get(""));
        // The call after the login post carries the new token, so the token was kept before the
        // user was read.
        assertEquals("token-42", backend.calls().get(before + 1).token);

        // the main screen hears of the login 3 s later (UserUtil.setLoginChange) and reloads for the user, with the
        // token: waited for here, so that it does not land in the next test
        int loggedIn = backend.calls().size();
        Thread.sleep(3500);
        // The reload is taken as done once four more calls have arrived, and a short pause then
        // lets any late ones land.
        assertTrue(Launch.waitFor(() -> backend.calls().size() >= loggedIn + 4));
        Thread.sleep(300);
        // Every call after the login post must carry the token: the user read and the main
        // screen's reload alike.
        assertTrue(backend.calls().stream().skip(before + 1).allMatch(c -> "token-42".equals(c.token)));
    }

    @Test
    public void loginWaitsForTheTermsToBeTicked() throws Exception {
        int before = backend.calls().size();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etPhone.setText("13800138000");
        login.binding.etPassword.setText("secret");
        // The terms box is left unticked.
        login.binding.btnLogin.performClick();
        Launch.idle();
        Thread.sleep(200);
        // Compared with the count taken before the page, so the main screen's own calls do not
        // matter.
        assertEquals(before, backend.calls().size());
        assertTrue(!login.isFinishing());
        assertTrue(ShadowToast.shownToastCount() > 0);
    }
}
