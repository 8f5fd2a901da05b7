/*
 * Checks HttpUtil's GET, POST and response parsing against the stub backend. For the network cases
 * the test queues an answer, makes the call with a Received listener and blocks on its latch. It
 * then checks what the listener got and what the backend recorded: method, path, query, form
 * fields and token. The POST case also idles the main looper so the toast for a nonzero code can
 * be read.
 */
package com.obretor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obretor.Launch;
import com.obretor.models.vo.BaseVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import obretor.core.ActionListener;
import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private BackendStub backend;

    /** Keeps what the app's callback interface receives. */
    static final class Received implements ActionListener {
        /**
         * Counted down once, by onSuccess or by onResponse with a nonzero code, so await returns
         * on either outcome; a code-0 response alone does not release it, as onSuccess is expected
         * to follow.
         */
        final CountDownLatch done = new CountDownLatch(1);
        BaseVO response;
        String success;

        @Override
        public void onResponse(BaseVO baseVO) {
            response = baseVO;
            if (baseVO.getCode() != 0) {
                done.countDown();
            }
        }

        @Override
        public void onSuccess(String data) {
            success = data;
            done.countDown();
        }

        void await() throws InterruptedException {
            // Fails the test if neither outcome arrives within five seconds.
            assertTrue(done.await(5, TimeUnit.SECONDS));
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void getCarriesQueryAndTokenAndHandsDataToOnSuccess() throws Exception {
        UserUtil.setToken("token-1");
        backend.answer(BackendStub.envelope(0, "", "{\"id\":7}"));
        HashMap<String, String> query = new HashMap<>();
        query.put("page", "2");
        Received received = new Received();
        HttpUtil.get("project/list", query, received);
        received.await();

        // The data object reaches onSuccess as its JSON text.
        assertEquals("{\"id\":7}", received.success);
        BackendStub.Call call = backend.calls().get(0);
        assertEquals("GET", call.method);
        // The relative path is sent with a leading slash.
        assertEquals("/project/list", call.path);
        assertEquals("2", call.query.get("page"));
        // The token set above is carried on the call.
        assertEquals("token-1", call.token);
    }

    @Test
    public void postSendsFormAndAnErrorCodeReachesHandleResponseNotOnSuccess() throws Exception {
        // A nonzero code with a message and no data.
        backend.answer(BackendStub.envelope(3, "余额不足", null));
        HashMap<String, String> form = new HashMap<>();
        form.put("amount", "100");
        Received received = new Received();
        HttpUtil.post("order", form, received);
        received.await();
        // The sleep and the looper idle let the toast posted to the main thread appear before it
        // is read.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        // A nonzero code does not reach onSuccess.
        assertNull(received.success);
        assertEquals(3, received.response.getCode());
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        BackendStub.Call call = backend.calls().get(0);
        assertEquals("POST", call.method);
        assertEquals("100", call.fields.get("amount"));
    }

    @Test
    public void parseResponseKeepsObjectDataAsJsonText() {
        BaseVO vo = HttpUtil.parseResponse("{\"code\":0,\"msg\":\"ok\",\"data\":{\"a\":[1,2]}}");
        assertEquals(0, vo.getCode());
        assertEquals("ok", vo.getMsg());
        assertEquals("{\"a\":[1,2]}", vo.getData());
        // A null data field stays null instead of becoming text.
        assertNull(HttpUtil.parseResponse("{\"code\":5,\"data\":null}").getData());
    }
}
