package com.obretor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obretor.Launch;
import com.obretor.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class WsUtilTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
    }

    @After
    public void tearDown() throws Exception {
        WsUtil.shutdown();
        backend.shutdown();
    }

    @Test
    public void socketConnectsSendsAndHandsIncomingFramesToTheMainScreen() throws Exception {
        MainActivity main = (MainActivity) Launch.launcher();
        UserUtil.setToken("token-1");
        WsUtil.connectWebsocket();
        WsUtil.connectWebsocket();   // still connecting: the second call opens no second socket
        assertTrue(Launch.waitFor(() -> WsUtil.hasOpen() && backend.openSockets() == 1));
        Thread.sleep(300);
        assertEquals(1, backend.openSockets());
        // on open the app subscribes over the socket
        assertTrue(Launch.waitFor(() -> !backend.frames().isEmpty()));

        int callsBefore = backend.calls().size();
        backend.sendFrame("{\"code\":1}");
        // a message reaches the main screen, whose home page then reloads its project list (when logged in)
        assertTrue(Launch.waitFor(() -> backend.calls().size() > callsBefore));
        assertFalse(main.isFinishing());
    }
}
