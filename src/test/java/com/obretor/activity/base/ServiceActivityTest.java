/*
 * Checks the service chat page with token-7 and user id 7 set, against a backend per test. It
 * covers loading the open chat, sending text, and picking and uploading an image that is then sent
 * as an image message. On the socket side, the chat is subscribed, typing is reported, agent
 * messages arrive and are removed, and pausing the page sends one more frame. The socket is shut
 * down after each test along with the backend.
 */
package com.obretor.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obretor.Launch;
import com.obretor.common.UserUtil;
import com.obretor.common.WsUtil;
import com.obretor.models.vo.user.UserInfoVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import app.wenyuai.top.R;
import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {
    /** My open chat with the agent: one text from the agent. */
    static final String MY_CHAT = "{\"chatId\":5,\"agentName\":\"Amy\",\"list\":[{\"id\":1,\"content\":\"Hello, how can I help?\","
            + "\"senderType\":2,\"msgType\":1,\"senderName\":\"Amy\"}]}";

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
        UserUtil.setToken("token-7");
        UserInfoVO user = new UserInfoVO();
        user.setUserId(7L);
        UserUtil.userInfo = user;
    }

    @After
    public void tearDown() throws Exception {
        // WsUtil is used through static calls, so its connection is closed here instead of being
        // left for the next test.
        WsUtil.shutdown();
        backend.shutdown();
    }

    /** The sends (the app's own start-up reads, left over from other tests, are GETs). */
    static String text(RecyclerView list, int position, int id) {
        // Reads the text of the view with the given id inside the list's child at position;
        // position is a child index, so it matches adapter positions only while every row is on
        // screen.
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void myChatShowsItsMessagesAndASentTextIsAdded() throws Exception {
        backend.answer(BackendStub.envelope(0, "", MY_CHAT));
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        RecyclerView list = service.binding.chatList;
        // One child means MY_CHAT's greeting is shown; with an open chat, chatLayout is visible
        // and typeLayout hidden.
        assertTrue(Launch.waitFor(() -> list.getChildCount() == 1));
        assertEquals(View.VISIBLE, service.binding.chatLayout.getVisibility());
        assertEquals(View.GONE, service.binding.typeLayout.getVisibility());
        assertEquals("Hello, how can I help?", text(list, 0, R.id.agent_msg_text));
        // The chat request must carry the token set in setUp.
        assertEquals("token-7", backend.calls().get(0).token);

        // nothing typed: nothing is sent
        service.binding.sendButton.performClick();
        // A real pause gives any send time to reach the backend before POSTs are counted.
        Thread.sleep(200);
        assertEquals(0, backend.calls("POST").size());

        // The send's answer is queued before the tap; senderType 1 makes the returned message the
        // user's, shown in user_msg_text.
        backend.answer(BackendStub.envelope(0, "", "{\"id\":2,\"content\":\"My order is late\",\"senderType\":1,\"msgType\":1}"));
        service.binding.messageInput.setText("My order is late");
        service.binding.sendButton.performClick();
        assertTrue(Launch.waitFor(() -> list.getChildCount() == 2));
        assertEquals("My order is late", text(list, 1, R.id.user_msg_text));
        assertEquals("", service.binding.messageInput.getText().toString());
        BackendStub.Call sent = backend.calls("POST").get(0);
        // chat id, text and type go under hidden (empty) keys: only the last, the text type's code, stays
        assertEquals("1", sent.fields.get(""));
    }

    @Test
    public void aPickedImageIsUploadedAndSentAsAnImageMessage() throws Exception {
        backend.answer(BackendStub.envelope(0, "", MY_CHAT));
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        // Waits for serviceId as well as the greeting, so the chat id is known before the image
        // flow starts.
        assertTrue(Launch.waitFor(() -> service.serviceId != null && service.binding.chatList.getChildCount() == 1));

        File png = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Two answers in order: the upload returns the image URL as a JSON string, then the send
        // returns the image message with msgType 2.
        backend.answer(BackendStub.envelope(0, "", "\"https://img.example/u/9.png\""));
        backend.answer(BackendStub.envelope(0, "", "{\"id\":3,\"content\":\"https://img.example/u/9.png\",\"senderType\":1,\"msgType\":2}"));
        service.binding.uploadImageButton.performClick();
        Intent pick = shadowOf(service).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Robolectric delivers the pick result directly, as RESULT_OK with the temp PNG's file
        // URI, as if the gallery had returned it.
        shadowOf(service).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        assertTrue(Launch.waitFor(() -> service.adapter.getItemCount() == 2));
        // The first POST is the upload and the second is the message send, matching the order of
        // the queued answers.
        BackendStub.Call upload = backend.calls("POST").get(0);
        assertEquals("SERVICE_CHAT", upload.fields.get("useType"));
        // the picked picture, copied into the cache, goes up as the file part
        assertEquals(2, upload.fields.size());
        BackendStub.Call send = backend.calls("POST").get(1);
        // Type code 2 for an image, where the text send carried 1.
        assertEquals("2", send.fields.get(""));
        assertEquals("https://img.example/u/9.png", service.adapter.messages.get(1).getContent());
    }

    @Test
    public void overTheSocketTheChatIsSubscribedTypingIsToldMessagesComeAndLeavingCancelsIt() throws Exception {
        WsUtil.connectWebsocket();
        assertTrue(Launch.waitFor(() -> WsUtil.hasOpen() && !backend.frames().isEmpty()));
        // Frames sent on connecting are counted, so later checks look only at frames the page
        // causes.
        int subscribed = backend.frames().size();

        backend.answer(BackendStub.envelope(0, "", MY_CHAT));
        ActivityController<ServiceActivity> controller = Robolectric.buildActivity(ServiceActivity.class).setup();
        ServiceActivity service = controller.get();
        // the opened chat is subscribed by its id (the other keys are hidden strings)
        assertTrue(Launch.waitFor(() -> backend.frames().subList(subscribed, backend.frames().size()).contains("{\"\":\"5\"}")));
        // A short real pause lets further frames from opening the chat arrive before the baseline
        // count is taken.
        Thread.sleep(300);
        int opened = backend.frames().size();

        // The first text sends one frame with the chat id; after "Where" and then an empty field,
        // the wait expects the count to reach exactly two past the baseline.
        service.binding.messageInput.setText("Wh");
        assertTrue(Launch.waitFor(() -> backend.frames().size() == opened + 1));
        assertEquals("{\"\":\"5\"}", backend.frames().get(opened));
        service.binding.messageInput.setText("Where");
        service.binding.messageInput.setText("");
        assertTrue(Launch.waitFor(() -> backend.frames().size() == opened + 2));

        // the agent's message comes over the socket into the open chat; a message id alone takes that message out
        backend.sendFrame("{\"code\":1,\"data\":{\"id\":9,\"content\":\"Let me check\",\"senderType\":2,\"msgType\":1}}");
        assertTrue(Launch.waitFor(() -> service.adapter.getItemCount() == 2));
        assertEquals("Let me check", service.adapter.messages.get(1).getContent());
        backend.sendFrame("{\"code\":1,\"data\":9}");
        assertTrue(Launch.waitFor(() -> service.adapter.getItemCount() == 1));

        // Pausing the page must send exactly one more frame, the third since the chat was opened.
        controller.pause();
        assertTrue(Launch.waitFor(() -> backend.frames().size() == opened + 3));
    }
}
