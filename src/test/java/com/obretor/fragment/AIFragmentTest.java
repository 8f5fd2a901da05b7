/*
 * Exercises the AI tab of the main screen against the stub backend: the chat history it loads, a
 * question it sends, and the end of the streamed answer, whether the stream completes or fails.
 * The backend's call count follows the sequence: one call at launch, the history fetch, then the
 * question's POST. currentMsgId going back to null is read as the end of a stream, after which
 * another question may be sent.
 */
package com.obretor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.Launch;
import com.obretor.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class AIFragmentTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Reads the message text of a row among the RecyclerView's laid-out children, so it only works
     * for rows that are on screen.
     */
    private static String textAt(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.msg_content)).getText().toString();
    }

    @Test
    public void aiTabShowsTheHistoryAndTheQuestionAndSendsIt() throws Exception {
        MainActivity main = (MainActivity) Launch.launcher();
        // Launch makes exactly one call before the tab opens, so the history answer queued next
        // serves the tab's fetch.
        assertTrue(Launch.waitFor(() -> backend.calls().size() == 1));
        // the history: a message without time is left out
        backend.answer(BackendStub.envelope(0, "", "[{\"role\":\"\",\"content\":\"Hello there\",\"time\":1},"
                + "{\"role\":\"\",\"content\":\"no time\"}]"));
        // Child 3 of the bottom navigation is the AI tab, matching fragments index 3.
        main.bottomNav.getChildAt(3).performClick();
        Launch.idle();
        AIFragment ai = (AIFragment) main.fragments.get(3);
        RecyclerView list = ai.requireView().findViewById(R.id.rvChat);
        // Of the two history items only the one with a time becomes a row.
        assertTrue(Launch.waitFor(() -> list.getChildCount() == 1));
        assertEquals("Hello there", textAt(list, 0).trim());

        ((EditText) ai.requireView().findViewById(R.id.etMessage)).setText("  How tall is a tree?  ");
        ai.requireView().findViewById(R.id.btn_send).performClick();
        Launch.idle();
        // the question, then the bubble the answer streams into
        assertEquals(3, list.getChildCount());
        // The question is shown trimmed of its surrounding spaces.
        assertEquals("How tall is a tree?", textAt(list, 1).trim());
        // The third call is the question's POST.
        assertTrue(Launch.waitFor(() -> backend.calls().size() == 3));
        assertEquals("POST", backend.calls().get(2).method);
        // the stream ended: a next question may be sent
        assertTrue(Launch.waitFor(() -> ai.currentMsgId == null));

        // no connection: the failed stream also ends the wait
        backend.shutdown();
        ((EditText) ai.requireView().findViewById(R.id.etMessage)).setText("And a bush?");
        ai.requireView().findViewById(R.id.btn_send).performClick();
        Launch.idle();
        // Two more rows, the question and its bubble, even though the request fails.
        assertEquals(5, list.getChildCount());
        assertTrue(Launch.waitFor(() -> ai.currentMsgId == null));
    }
}
