/*
 * Checks the guide page against a backend per test. Queued answers give two categories that become
 * tabs, and the first category's entries fill the list. A row's detail opens and folds on tapping,
 * and selecting the second tab asks for its entries by that category's id.
 */
package com.obretor.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obretor.Launch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wenyuai.top.R;
import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
    }

    /** The category id of the n-th entries request (other GETs carry no query). */
    private String queried(int n) {
        // Skips n query-carrying calls and reads the checked parameter of the next one; get()
        // throws when fewer than n+1 such calls were made, failing the test.
        return backend.calls().stream().filter(call -> !call.query.isEmpty()).skip(n).findFirst().get().query.get("");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void categoriesBecomeTabsEachLoadsItsEntriesAndARowExpands() throws Exception {
        // Answers are served in order: the categories call takes the first, and the first
        // category's entries call takes the second.
        backend.answer(BackendStub.envelope(0, "", "[{\"id\":11,\"name\":\"Account\"},{\"id\":12,\"name\":\"Payments\"}]"));
        backend.answer(BackendStub.envelope(0, "", "[{\"title\":\"How to sign up\",\"content\":\"Tap register\"}]"));
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        RecyclerView list = guide.findViewById(R.id.recyclerView);
        // One child means the single entry from the second answer is bound, so both queued answers
        // were consumed.
        assertTrue(Launch.waitFor(() -> list.getChildCount() == 1));
        assertEquals(2, guide.tabLayout.getTabCount());
        assertEquals("Payments", guide.tabLayout.getTabAt(1).getText().toString());
        // the entries are asked for with the first category's id
        assertEquals("11", queried(0));

        View row = list.getChildAt(0);
        assertEquals("How to sign up", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tvDetail).getVisibility());
        row.findViewById(R.id.line_layout).performClick();
        // Re-reads the row through the list each time, since the tap may rebind or replace the row
        // view.
        assertTrue(Launch.waitFor(() -> list.getChildAt(0).findViewById(R.id.tvDetail).getVisibility() == View.VISIBLE));
        assertEquals("Tap register", ((TextView) list.getChildAt(0).findViewById(R.id.tvDetail)).getText().toString());
        // a second tap folds it again
        list.getChildAt(0).findViewById(R.id.line_layout).performClick();
        assertTrue(Launch.waitFor(() -> list.getChildAt(0).findViewById(R.id.tvDetail).getVisibility() == View.GONE));

        // Queued before selecting tab 1, so the entries request the selection fires receives these
        // two entries.
        backend.answer(BackendStub.envelope(0, "", "[{\"title\":\"Refunds\",\"content\":\"Within 7 days\"},{\"title\":\"Fees\"}]"));
        guide.tabLayout.getTabAt(1).select();
        assertTrue(Launch.waitFor(() -> list.getChildCount() == 2));
        assertEquals("12", queried(1));
        assertEquals("Refunds", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }
}
