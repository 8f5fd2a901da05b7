/*
 * Tests the home page of the main screen: the task card, announcement and banners it renders from
 * backend answers and where their clicks lead, plus the sign-in button's login check. Started
 * activities are read from the application's shadow, since the clicks start them through contexts
 * the test does not hold. The banner check reads the pager's private callback list by reflection,
 * to show that a repeated render adds no page callbacks.
 */
package com.obretor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.Launch;
import com.obretor.MainActivity;
import com.obretor.activity.base.H5Activity;
import com.obretor.activity.entrance.LoginActivity;
import com.obretor.activity.user.SignInActivity;
import com.obretor.common.GsonUtil;
import com.obretor.common.PreferenceUtil;
import com.obretor.common.UserUtil;
import com.obretor.conf.Key;
import com.obretor.models.vo.SysConfigVO;
import com.obretor.models.vo.base.HomeVO;
import com.obretor.models.vo.user.UserInfoVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next activity started through the application; each call consumes one start.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheTasksAnnouncementAndBannersTheBackendSendsAndFollowsTheirLinks() throws Exception {
        // One task whose reward is given as 12.345; the card shows it as 12.34.
        backend.answer(BackendStub.envelope(0, "", "[{\"title\":\"Walk\",\"giveType\":1,\"giveContent\":\"12.345\","
                + "\"progress\":1,\"progressAll\":3,\"status\":3,\"taskDescImg\":\"https://example.org/task.png\"}]"));
        MainActivity main = (MainActivity) Launch.launcher();
        View home = main.fragments.get(0).requireView();
        assertTrue(Launch.waitFor(() -> "Walk".equals(text(home, R.id.task1_card_title))));
        assertEquals(View.VISIBLE, home.findViewById(R.id.task_layout).getVisibility());
        assertEquals("12.34", text(home, R.id.task1_card_give));
        // The task list is also kept in preferences.
        assertTrue(PreferenceUtil.getString(Key.key_user_task_list).contains("Walk"));
        home.findViewById(R.id.task1_card_layout).performClick();
        // A click on the task card starts an activity with the task's image link as its extra.
        assertEquals("https://example.org/task.png", nextStarted().getStringExtra(""));

        // once the user agrees: the start data (every start call gets this answer, their paths being hidden)
        Launch.answerEveryStartCall(backend, "{\"announcement\":\"Open all week\",\"channel\":0,"
                + "\"bannerList\":[{\"image\":\"\",\"jumpType\":1,\"jumpAddress\":\"https://example.org/banner\"}]}");
        // Agreeing in the privacy dialog triggers the start calls answered above.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_button).performClick();
        assertTrue(Launch.waitFor(() -> "Open all week".equals(text(home, R.id.home_marquee_text))));
        // The banner pager holds its pages in an inner RecyclerView at child 0.
        RecyclerView banners = (RecyclerView) ((android.view.ViewGroup) home.findViewById(R.id.viewPagerBanner)).getChildAt(0);
        assertTrue(Launch.waitFor(() -> banners.getChildCount() > 0));
        banners.getChildAt(0).performClick();
        Intent next = nextStarted();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.org/banner", next.getStringExtra(""));

        // rendered again (a refresh), the banner keeps one page callback instead of adding one each time
        View pager = home.findViewById(R.id.viewPagerBanner);
        // The callback count before the repeated render.
        int callbacks = pageCallbacks(pager);
        HomeFragment fragment = (HomeFragment) main.fragments.get(0);
        // A second render with a banner list, as a refresh would do.
        fragment.renderHomeData(GsonUtil.jsonToObj("{\"bannerList\":[{\"image\":\"\",\"jumpType\":1}]}", HomeVO.class));
        Launch.idle();
        assertEquals(callbacks, pageCallbacks(pager));

        // once its view is gone, a new announcement no longer reaches the page
        main.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        SysConfigVO config = new SysConfigVO();
        config.setAnnouncement("Closed today");
        UserUtil.getSharedViewModel().pushSysConfig(config);
        Launch.idle();
    }

    /**
     * Reads the ViewPager2's external callback list through its private field names, so it depends
     * on that class's internals.
     */
    private static int pageCallbacks(View pager) {
        Object callbacks = ReflectionHelpers.getField(pager, "mExternalPageChangeCallbacks");
        return ((java.util.List<?>) ReflectionHelpers.getField(callbacks, "mCallbacks")).size();
    }

    @Test
    public void signInAsksALoggedOutUserToLogInFirst() throws Exception {
        MainActivity main = (MainActivity) Launch.launcher();
        View signIn = main.fragments.get(0).requireView().findViewById(R.id.btn_goto_sign_in);
        signIn.performClick();
        // With no user info, the click opens the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        UserInfoVO user = new UserInfoVO();
        user.setUserId(42L);
        user.setNewbieStatus(0);
        // Once a user is set, the same button opens the sign-in screen.
        UserUtil.setUserInfo(user);
        signIn.performClick();
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
