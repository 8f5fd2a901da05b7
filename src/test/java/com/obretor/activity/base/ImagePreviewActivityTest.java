/*
 * Follows a chat image from the service chat into the preview and out again. With a token and user
 * set, the chat answer holds one agent image message pointing at a local PNG. Tapping it starts
 * ImagePreviewActivity, the preview shows the decoded image, and a single tap closes it.
 */
package com.obretor.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.obretor.Launch;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.user.UserInfoVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.wenyuai.top.R;
import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
        // Gives the chat page token-7 and user id 7 to work with; Launch.backend cleared this
        // static user state just before.
        UserUtil.setToken("token-7");
        UserInfoVO user = new UserInfoVO();
        user.setUserId(7L);
        UserUtil.userInfo = user;
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void aChatImageOpensInThePreviewAndATapClosesIt() throws Exception {
        // A real 40 x 30 PNG in a temp file gives a file URI that the image loader can decode
        // without any network.
        File png = File.createTempFile("agent", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String url = Uri.fromFile(png).toString();
        // msgType 2 makes the message an image whose content is the file URI; senderType 2 makes
        // it the agent's, shown in agent_msg_image.
        backend.answer(BackendStub.envelope(0, "", "{\"chatId\":5,\"agentName\":\"Amy\",\"list\":[{\"id\":1,\"content\":\""
                + url + "\",\"senderType\":2,\"msgType\":2,\"senderName\":\"Amy\"}]}"));
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        RecyclerView list = service.binding.chatList;
        assertTrue(Launch.waitFor(() -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.agent_msg_image).getVisibility() == View.VISIBLE));

        list.getChildAt(0).findViewById(R.id.agent_msg_image).performClick();
        Intent open = shadowOf(service).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), open.getComponent().getClassName());
        // leaving for the preview keeps the chat
        assertTrue(service.keepAlive);

        // The recorded intent is replayed into a fresh ImagePreviewActivity, since Robolectric
        // only records started activities.
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, open).setup().get();
        GestureImageView image = preview.findViewById(R.id.image);
        assertTrue(Launch.waitFor(() -> image.getDrawable() != null));
        // the chat's picture (40 x 30), fitted to the screen
        assertEquals(4 / 3f, image.getDrawable().getIntrinsicWidth() / (float) image.getDrawable().getIntrinsicHeight(), 0.01f);

        // A down and an up 50 ms apart at one point make a single tap; idling past the double-tap
        // timeout lets the gesture library rule out a double tap before finishing is checked.
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
        assertTrue(preview.isFinishing());
    }
}
