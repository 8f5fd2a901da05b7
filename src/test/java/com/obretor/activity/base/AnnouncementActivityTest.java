package com.obretor.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

@RunWith(RobolectricTestRunner.class)
public class AnnouncementActivityTest {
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
    public void listShowsTheItemsAndATapOpensTheDetail() throws Exception {
        backend.answer(BackendStub.envelope(0, "",
                "[{\"title\":\"Holiday notice\",\"image\":\"\",\"content\":\"<p>Closed on Monday</p>\"},{\"title\":\"Upgrade\",\"releaseTime\":1700000000000}]"));
        AnnouncementActivity list = Robolectric.buildActivity(AnnouncementActivity.class).setup().get();
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        assertTrue(Launch.waitFor(() -> recyclerView.getChildCount() == 2));
        assertEquals("GET", backend.calls().get(0).method);
        assertEquals("Holiday notice", ((TextView) recyclerView.getChildAt(0).findViewById(R.id.item_title)).getText().toString());

        recyclerView.getChildAt(0).findViewById(R.id.item_layout).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AnnouncementDetailActivity.class.getName(), next.getComponent().getClassName());
        AnnouncementDetailActivity detail = Robolectric.buildActivity(AnnouncementDetailActivity.class, next).setup().get();
        assertEquals("Holiday notice", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("Closed on Monday", ((TextView) detail.findViewById(R.id.content)).getText().toString().trim());
    }
}
