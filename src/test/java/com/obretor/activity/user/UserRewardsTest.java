/*
 * Robolectric tests for the forest, VIP and invite-poster pages. Each test logs in through
 * UserSession with a user JSON and, where it matters, an asset JSON, queues the stub's answers in
 * the order the page asks for them, and builds the page. Animations are advanced by moving the
 * main looper's clock, and background work is awaited with Launch.waitFor or a short sleep.
 */
package com.obretor.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obretor.Launch;
import com.obretor.activity.user.invite.InviteActivity;
import com.obretor.activity.user.invite.InviteScanActivity;

import obretor.core.AppUiUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.wenyuai.top.R;
import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class UserRewardsTest {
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
    public void forestShowsTheTreeAndWateringGrowsIt() throws Exception {
        UserSession.logIn("{\"userId\":7,\"newbieStatus\":0,\"authStatus\":1}", "{\"energy\":30,\"gold\":0}");
        // First answer: the tree at level 2 with one watering left. Second answer: the watering
        // result, level 3 and energy 20.
        backend.answer(BackendStub.envelope(0, "", "{\"level\":2,\"status\":1,\"canWaterNum\":1}"));
        backend.answer(BackendStub.envelope(0, "", "{\"level\":3,\"energy\":20}"));
        ForestActivity forest = Robolectric.buildActivity(ForestActivity.class).setup().get();
        // A level-2 tree is drawn 130 dp tall; after watering to level 3 it must reach 170 dp.
        assertTrue(Launch.waitFor(() -> forest.forestTree != null && forest.binding.tree.getLayoutParams().height == AppUiUtil.dpToPx(forest, 130)));
        // The shown energy comes from the login's asset JSON (30), not from the tree answer.
        assertEquals("30", forest.binding.myEnergy.getText().toString());
        assertEquals(R.drawable.forest_tree_2, shadowOf(forest.binding.tree.getDrawable()).getCreatedFromResId());

        forest.binding.btnWater.performClick();
        // The click starts the watering animation at once, before any answer is handled.
        assertTrue(forest.animating);
        // Moving the main looper's clock 2100 ms ahead lets the animation finish, so the watering
        // result can be applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(Launch.waitFor(() -> forest.binding.tree.getLayoutParams().height == AppUiUtil.dpToPx(forest, 170)));
        assertEquals(R.drawable.forest_tree_3, shadowOf(forest.binding.tree.getDrawable()).getCreatedFromResId());
        // The calls come in order: the tree is read with a GET and watered with a POST that
        // carries the token.
        assertEquals("GET", backend.calls().get(0).method);
        assertEquals("POST", backend.calls().get(1).method);
        assertEquals("token-7", backend.calls().get(1).token);
    }

    @Test
    public void forestCareWaitsForRealNameAuth() throws Exception {
        // With authStatus 0, care actions are blocked until real-name auth is done.
        UserSession.logIn("{\"userId\":7,\"newbieStatus\":0,\"authStatus\":0}", null);
        backend.answer(BackendStub.envelope(0, "", "{\"level\":1}"));
        ForestActivity forest = Robolectric.buildActivity(ForestActivity.class).setup().get();
        assertTrue(Launch.waitFor(() -> forest.forestTree != null));
        forest.binding.btnFertilize.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // The clock advance and the sleep give any animation or request time to start, so the
        // checks below mean that none did.
        Thread.sleep(300);
        assertTrue(!forest.animating);
        // Only the initial tree GET reached the stub.
        assertEquals(1, backend.calls().size());
    }

    @Test
    public void vipShowsMyCardAndTheLevels() throws Exception {
        // A user at level 2 with integral 1500 should see card 2 and 1500 as the integral.
        UserSession.logIn("{\"userId\":7,\"newbieStatus\":0,\"tel\":\"13800138000\",\"realName\":\"Li Lei\",\"level\":2}",
                "{\"energy\":0,\"gold\":0,\"integral\":1500}");
        // Two level rows; the first has sillIntegral 15000 and redAmount 8.50.
        backend.answer(BackendStub.envelope(0, "",
                "[{\"level\":1,\"sillIntegral\":15000,\"redAmount\":8.50},{\"level\":2,\"sillIntegral\":0,\"redAmount\":0}]"));
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertEquals("Li Lei", vip.binding.myName.getText().toString());
        assertEquals("1500", vip.binding.myIntegral.getText().toString());
        assertEquals(R.drawable.vip_card_2, shadowOf(vip.binding.vipCard.getDrawable()).getCreatedFromResId());
        assertTrue(Launch.waitFor(() -> vip.binding.recyclerView.getChildCount() == 2));
        View row = vip.binding.recyclerView.getChildAt(0);
        assertEquals("1", ((TextView) row.findViewById(R.id.item_level)).getText().toString());
        // For the first row, sillIntegral 15000 is shown as "1.5" and redAmount 8.50 as "8.5".
        assertEquals("1.5", ((TextView) row.findViewById(R.id.item_integral)).getText().toString());
        assertEquals("8.5", ((TextView) row.findViewById(R.id.item_redpack)).getText().toString());
        assertEquals("token-7", backend.calls().get(0).token);
    }

    @Test
    public void inviteOpensThePosterWhichShowsMyPosterAndItsSaveButton() throws Exception {
        UserSession.logIn("{\"userId\":7,\"newbieStatus\":1,\"tel\":\"13800138000\"}", null);
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        assertEquals("13800138000", invite.binding.tel.getText().toString());
        invite.binding.btnInvite.performClick();
        Intent next = shadowOf(invite).getNextStartedActivity();
        assertEquals(InviteScanActivity.class.getName(), next.getComponent().getClassName());

        // The poster answer is a JSON string holding an address on the stub itself.
        backend.answer(BackendStub.envelope(0, "", "\"" + backend.url() + "poster.png\""));
        // The poster page is built from the intent the invite button started.
        InviteScanActivity scan = Robolectric.buildActivity(InviteScanActivity.class, next).setup().get();
        assertTrue(Launch.waitFor(() -> scan.inviteCode != null));
        // inviteCode being set only means the answer arrived; idling lets the page update the save
        // button.
        Launch.idle();
        assertEquals(backend.url() + "poster.png", scan.inviteCode);
        assertEquals(View.VISIBLE, scan.binding.btnSave.getVisibility());
    }

    @Test
    public void posterWithoutAnAddressHidesTheSaveButton() throws Exception {
        UserSession.logIn("{\"userId\":7,\"newbieStatus\":1}", null);
        // An empty address leaves nothing to save, so the save button is hidden and no further
        // request follows the first.
        backend.answer(BackendStub.envelope(0, "", "\"\""));
        InviteScanActivity scan = Robolectric.buildActivity(InviteScanActivity.class).setup().get();
        assertTrue(Launch.waitFor(() -> scan.binding.btnSave.getVisibility() == View.GONE));
        assertEquals(1, backend.calls().size());
    }
}
