/*
 * Drives the suggestion page in Robolectric against a stubbed backend. A trimmed suggestion is
 * posted and the page closes, a blank one is refused with a toast before any request, and a
 * refused post leaves the page open for another try. Each test builds its own page and gets a
 * fresh backend, which is shut down after it.
 */
package com.obretor.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obretor.Launch;
import com.obretor.adapter.ImageRecyclerAdapter;

import java.util.ArrayList;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class SuggestActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
    }

    /** The sends (the app's own start-up reads, left over from other tests, are GETs). */
    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void suggestionIsSentAndThePageCloses() throws Exception {
        SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        // another picture list with its own limit leaves this page's: with no picture yet it offers the add button
        new ImageRecyclerAdapter(suggest, 0, new ArrayList<>());
        assertEquals(1, suggest.adapter.getItemCount());
        // The spaces around the text show that the sent value is trimmed, since the check below
        // expects the text without them.
        suggest.binding.etContent.setText("  Please add a dark mode  ");
        suggest.binding.btnSubmit.performClick();

        // The page finishes only after the send is handled, so the test polls instead of checking
        // at once.
        assertTrue(Launch.waitFor(suggest::isFinishing));
        assertEquals(1, backend.calls("POST").size());
        assertEquals("Please add a dark mode", backend.calls("POST").get(0).fields.get(""));
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void anEmptySuggestionIsNotSent() throws Exception {
        SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        // Only spaces, which trim to nothing, so the page must refuse before any request is made.
        suggest.binding.etContent.setText("   ");
        suggest.binding.btnSubmit.performClick();
        // Running the main looper and then sleeping gives any background send time to reach the
        // backend before the count is read.
        Launch.idle();
        Thread.sleep(200);
        assertEquals(0, backend.calls("POST").size());
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertFalse(suggest.isFinishing());
    }

    @Test
    public void aRefusedSuggestionLeavesThePageOpenToSendAgain() throws Exception {
        // Queued before the page is built so it answers the first send; a non-zero first argument
        // is how these tests mark a refusal.
        backend.answer(BackendStub.envelope(1, "too short", null));
        SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        suggest.binding.etContent.setText("ok");
        suggest.binding.btnSubmit.performClick();
        // Waiting on the submitting flag as well as the call count makes the second click come
        // after the page has handled the first answer.
        assertTrue(Launch.waitFor(() -> backend.calls("POST").size() == 1 && !suggest.submitting));
        Thread.sleep(200);
        Launch.idle();
        assertFalse(suggest.isFinishing());
        suggest.binding.btnSubmit.performClick();
        // A second POST shows the refusal left the page able to send again.
        assertTrue(Launch.waitFor(() -> backend.calls("POST").size() == 2));
    }
}
