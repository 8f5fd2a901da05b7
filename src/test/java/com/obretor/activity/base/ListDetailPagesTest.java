/*
 * Runs one list-to-detail check on two page pairs. A queued answer with two items fills the list
 * page through a GET, and tapping the first row starts the detail page. The detail, built from
 * that intent, shows the first item's title and its HTML content as plain text.
 */
package com.obretor.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

/** About us and announcements: a list of two items, and the first one's detail. */
@RunWith(RobolectricTestRunner.class)
public class ListDetailPagesTest {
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
     * The items answer must hold exactly two entries, since the check waits for two rows; title
     * and content describe the first entry.
     */
    private void listThenDetail(Class<? extends Activity> listPage, Class<? extends Activity> detailPage, String items,
                                String title, String content) throws Exception {
        backend.answer(BackendStub.envelope(0, "", items));
        Activity list = Robolectric.buildActivity(listPage).setup().get();
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        assertTrue(Launch.waitFor(() -> recyclerView.getChildCount() == 2));
        // Call 0 is the list's own request, because Launch.backend gave this test a fresh backend.
        assertEquals("GET", backend.calls().get(0).method);
        assertEquals(title, ((TextView) recyclerView.getChildAt(0).findViewById(R.id.item_title)).getText().toString());

        recyclerView.getChildAt(0).findViewById(R.id.item_layout).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(detailPage.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(detailPage, next).setup().get();
        assertEquals(title, ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // Compared after trimming, so whitespace around the rendered HTML text does not matter.
        assertEquals(content, ((TextView) detail.findViewById(R.id.content)).getText().toString().trim());
    }

    @Test
    public void aboutUsListShowsTheItemsAndATapOpensTheDetail() throws Exception {
        // The second item carries only a title, so rows with missing fields must still bind.
        listThenDetail(AboutUsActivity.class, AboutUsDetailActivity.class,
                "[{\"title\":\"Our story\",\"image\":\"\",\"content\":\"<p>Founded in 2020</p>\"},{\"title\":\"Contact\"}]",
                "Our story", "Founded in 2020");
    }

    @Test
    public void announcementListShowsTheItemsAndATapOpensTheDetail() throws Exception {
        // The second item has only a title and a releaseTime in epoch milliseconds, which the list
        // must bind as well.
        listThenDetail(AnnouncementActivity.class, AnnouncementDetailActivity.class,
                "[{\"title\":\"Holiday notice\",\"image\":\"\",\"content\":\"<p>Closed on Monday</p>\"},"
                        + "{\"title\":\"Upgrade\",\"releaseTime\":1700000000000}]",
                "Holiday notice", "Closed on Monday");
    }
}
