/*
 * Robolectric tests that drive the season-card page against a backend stub, for a non-member who
 * buys a card and for a member who claims the monthly gift. setUp takes a fresh stub, installs a
 * shared view model and a token, and tearDown shuts the stub down. open() parses the user JSON
 * into UserUtil.userInfo, queues one price answer and only then builds the activity. Each test
 * waits for the layout that matches the user's isSeason flag before clicking anything.
 */
package com.obretor.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obretor.Launch;
import com.obretor.activity.user.season.SeasonCardActivity;
import com.obretor.activity.user.season.SeasonGiftConfirmActivity;
import com.obretor.common.GsonUtil;
import com.obretor.common.UserUtil;
import com.obretor.liveData.SharedViewModel;
import com.obretor.models.vo.user.UserInfoVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class SeasonCardTest {
    /**
     * A new stub for every test, created in setUp and shut down in tearDown.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
        UserUtil.setSharedViewModel(new SharedViewModel());   // as the main screen, which opens these pages, does
        UserUtil.setToken("token-7");
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * The user and the queued price answer must both be in place before setup() runs the activity
     * lifecycle, so the page starts with this user and gets these prices from its first request.
     */
    private SeasonCardActivity open(String user) throws Exception {
        UserUtil.userInfo = GsonUtil.jsonToObj(user, UserInfoVO.class);
        // The tests later read these values back: 30 and 100 as the shown prices, and gift1 21 as
        // the long extra passed to the gift page.
        backend.answer(BackendStub.envelope(0, "", "{\"seasonPrice\":30,\"yearPrice\":100,\"gift1\":21,\"gift1Image\":\"g1\"}"));
        return Robolectric.buildActivity(SeasonCardActivity.class).setup().get();
    }

    @Test
    public void aNonMemberSeesThePricesChoosesTheYearCardAndBuys() throws Exception {
        SeasonCardActivity activity = open("{\"userId\":42,\"newbieStatus\":0,\"isSeason\":0}");
        // With isSeason 0 the page shows its non-member layout.
        assertTrue(Launch.waitFor(() -> activity.binding.seasonNoLayout.getVisibility() == View.VISIBLE));
        assertEquals("30", activity.binding.seasonCardShopPrice.getText().toString());
        assertEquals("100", activity.binding.yearCardShopPrice.getText().toString());
        // Style 1 is selected before any click, and tapping the year card changes the sent value
        // to "2".
        assertEquals(Integer.valueOf(1), activity.selectedStyle);
        activity.binding.yearCardShopLayout.performClick();
        // The purchase call is recorded at index before, because the page's own earlier requests
        // are already in the call list.
        int before = backend.calls().size();
        activity.binding.btnBuy.performClick();
        assertTrue(Launch.waitFor(() -> backend.calls().size() >= before + 2));   // the purchase, then the user info reload
        assertEquals("POST", backend.calls().get(before).method);
        // The year card chosen above is sent as style "2".
        assertEquals("2", backend.calls().get(before).fields.get(""));
    }

    @Test
    public void aMemberReceivesTheMonthlyGiftThroughGiftConfirm() throws Exception {
        // isSeason 1 together with a seasonTime makes the page show its member layout.
        SeasonCardActivity activity = open("{\"userId\":42,\"newbieStatus\":0,\"isSeason\":1,\"seasonTime\":1700000000000}");
        assertTrue(Launch.waitFor(() -> activity.binding.seasonYesLayout.getVisibility() == View.VISIBLE));
        assertTrue(Launch.waitFor(() -> backend.calls().size() == 2));   // has this month's gift been received?
        // For a member the bottom layout stays hidden.
        assertEquals(View.GONE, activity.binding.bottomLayout.getVisibility());
        activity.binding.btnReceive.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeasonGiftConfirmActivity.class.getName(), intent.getComponent().getClassName());
        // The gift1 value 21 from the price answer is forwarded to the gift confirmation page.
        assertEquals(21L, intent.getLongExtra("", 0));
    }
}
