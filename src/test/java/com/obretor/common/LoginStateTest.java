package com.obretor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obretor.Launch;
import com.obretor.conf.Key;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class LoginStateTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void theKeptTokenSignsEveryCallAfterARestart() throws Exception {
        // what an earlier run kept: the consent and the token of its log in
        PreferenceUtil.setBoolean(Key.key_privacy_agree, true);
        PreferenceUtil.setString(UserUtil.tokenPrefKey, "token-7");
        Launch.launcher();

        // with a token the start also reloads the user, the balance and the new messages: 3 calls more than without
        assertTrue(Launch.waitFor(() -> backend.calls().size() >= 11));
        for (BackendStub.Call call : backend.calls()) {
            assertEquals("token-7", call.token);
        }
        assertEquals("token-7", UserUtil.getToken());

        // the user not loaded yet: getUserInfo waits for the reload's answer, not for its whole two seconds
        Thread.sleep(500);
        UserUtil.userInfo = null;
        backend.answer(BackendStub.envelope(0, "", "{\"userId\":7}"));
        long start = System.currentTimeMillis();
        assertEquals(Long.valueOf(7), UserUtil.getUserInfo().getUserId());
        assertTrue(System.currentTimeMillis() - start < 1500);
    }
}
