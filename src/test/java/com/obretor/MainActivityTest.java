/*
 * Checks the main screen as the launcher opens it, with a fresh backend for each test. The bottom
 * bar shows five items and the first page is selected. Tapping the third bar child moves the
 * pager, the screen's current index and the bar's own selection together to index 2.
 */
package com.obretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
    public void launcherOpensMainScreenWithItsFiveTabs() throws Exception {
        Activity activity = Launch.launcher();
        assertTrue(activity instanceof MainActivity);
        MainActivity main = (MainActivity) activity;
        assertEquals(View.VISIBLE, main.bottomNav.getVisibility());
        assertEquals(5, main.bottomNav.getItemsCount());
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void tappingATabShowsItsPage() throws Exception {
        MainActivity main = (MainActivity) Launch.launcher();
        main.bottomNav.getChildAt(2).performClick();
        // Runs the main looper's pending tasks, so any work the click posts is done before the
        // indices are read.
        Launch.idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(2, main.currentIndex);
        assertEquals(2, main.bottomNav.getCurrentItem());
    }
}
