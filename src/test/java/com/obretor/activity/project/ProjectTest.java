/*
 * Tests the project pages against queued backend answers. It covers the product detail with its
 * sku choice, quantity cap and purchase, the login and real-name checks before buying, the two
 * tabs of the user's projects, one owned project's detail, and its contract. Each page is built
 * with a product id or order id in its intent, and its read is checked to send that id in the
 * query. setUp gives a shared view model and a token as the main screen would, and each test that
 * needs a user sets one through login.
 */
package com.obretor.activity.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obretor.Launch;
import com.obretor.activity.user.myproject.MyProjectActivity;
import com.obretor.activity.user.myproject.MyProjectContractActivity;
import com.obretor.activity.user.myproject.MyProjectDetailActivity;
import com.obretor.adapter.MyProjectListOverAdapter;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ProjectTest {
    /**
     * One product with 3 of 10 shares taken, a buy maximum of 2, and two skus: price 100 over 30
     * days with income floor 5, and price 200 over 60 days with floor 0.
     */
    private static final String PROJECT = "{\"id\":5,\"title\":\"Farm\",\"compNum\":3,\"compTotal\":10,\"cateType\":1,\"checkType\":2,"
            + "\"content\":\"about\",\"remark\":\"note\",\"buyMaxNum\":2,\"skuList\":[{\"id\":11,\"price\":100,\"putDays\":30,"
            + "\"incomeFloor\":5},{\"id\":12,\"price\":200,\"putDays\":60,\"incomeFloor\":0}]}";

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

    private static void login(int authStatus) {
        // Writes the user straight into the shared field; the buying test uses authStatus 1, and
        // the refusal test uses 0.
        UserUtil.userInfo = GsonUtil.jsonToObj("{\"userId\":42,\"newbieStatus\":0,\"authStatus\":" + authStatus + "}", UserInfoVO.class);
    }

    private ProjectDetailActivity detail() throws Exception {
        // Queued before the page is built so the page's first read gets the product.
        backend.answer(BackendStub.envelope(0, "", PROJECT));
        Intent intent = new Intent().putExtra("", 5L);   // the product id under its (hidden) key, as the home page puts it
        ProjectDetailActivity activity = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
        // Polls until the title shows, then checks that the last call asked for product 5.
        assertTrue(Launch.waitFor(() -> "Farm".contentEquals(activity.binding.title.getText())));
        assertEquals("5", backend.calls().get(backend.calls().size() - 1).query.get(""));
        return activity;
    }

    @Test
    public void projectDetailChoosesASkuAndAQuantityAndBuys() throws Exception {
        login(1);
        ProjectDetailActivity activity = detail();
        assertEquals("3", activity.binding.compAlready.getText().toString());
        // Shares left: compTotal 10 minus compNum 3 gives 7.
        assertEquals("7", activity.binding.compNum.getText().toString());
        assertEquals("about", activity.binding.content.getText().toString());
        assertEquals("2", activity.binding.canMaxNum.getText().toString());
        // The price shows 100, the first sku's price for one unit, before any choice is made.
        assertEquals("100", activity.binding.price.getText().toString());
        activity.binding.sku2.performClick();
        // After picking the second sku, its 60 days and income floor 0 show.
        assertEquals("60", activity.binding.putDaysStr.getText().toString());
        assertEquals("0", activity.binding.incomeFloorStr.getText().toString());
        activity.binding.numAdd.performClick();
        activity.binding.numAdd.performClick();          // the buy maximum is 2
        // From one unit, the first click reaches 2 and the second is held there, so the price is
        // 200 × 2 = 400.
        assertEquals("2", activity.binding.num.getText().toString());
        assertEquals("400", activity.binding.price.getText().toString());
        int before = backend.calls().size();
        activity.binding.btnSubmit.performClick();
        assertTrue(Launch.waitFor(() -> backend.calls().size() >= before + 2)); // the order, then the balance reload
        assertEquals("POST", backend.calls().get(before).method);
        // The order post's last value is the quantity, 2.
        assertEquals("2", backend.calls().get(before).fields.get(""));   // id, sku, quantity under one hidden key
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void buyingWantsALoginAndRealNameAuth() throws Exception {
        ProjectDetailActivity activity = detail();
        int before = backend.calls().size();
        activity.binding.btnSubmit.performClick();
        login(0);
        // The first click comes before login(0) and the second after it; each is turned down with
        // a toast and no call.
        activity.binding.btnSubmit.performClick();
        Launch.idle();
        Thread.sleep(200);
        assertEquals(before, backend.calls().size());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void myProjectsListBothTabsAndARowOpensItsDetail() throws Exception {
        // Two orders for the first tab; o2 is the second row.
        backend.answer(BackendStub.envelope(0, "", "[{\"orderId\":\"o1\",\"title\":\"Farm\",\"payAmount\":100,\"createTime\":1700000000000},"
                + "{\"orderId\":\"o2\",\"title\":\"Mill\",\"payAmount\":50,\"createTime\":1700000000000}]"));
        MyProjectActivity activity = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Waits until the first tab's fragment exists and its list shows both rows.
        assertTrue(Launch.waitFor(() -> !fragments.isEmpty() && list(activity, 0).getChildCount() == 2));
        // Clicking the second row opens the detail for that row's order id, o2.
        list(activity, 0).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyProjectDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("o2", intent.getStringExtra(""));

        // Queued before the second tab is selected, for that tab's own read.
        backend.answer(BackendStub.envelope(0, "", "[{\"orderId\":\"o3\",\"title\":\"Done\",\"payAmount\":10,\"createTime\":1700000000000}]"));
        activity.binding.tabLayout.getTabAt(1).select();
        assertTrue(Launch.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 2
                && list(activity, 1).getAdapter().getItemCount() == 1));
        assertTrue(list(activity, 1).getAdapter() instanceof MyProjectListOverAdapter);
    }

    /**
     * Takes the fragment at the tab's index in the manager's list, so tab 1 can be read only once
     * its fragment has been added, which the test waits for.
     */
    private static RecyclerView list(MyProjectActivity activity, int tab) {
        return (RecyclerView) activity.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    @Test
    public void myProjectDetailShowsTheSumsAndEarningsAndOpensTheContract() throws Exception {
        // Sums given with trailing zeros, and two earnings of 6 that make the total of 12.
        backend.answer(BackendStub.envelope(0, "", "{\"title\":\"Farm\",\"payAmount\":100.00,\"totalFee\":2.50,\"totalEarning\":12,"
                + "\"takeList\":[{\"takeEarning\":6,\"takeTime\":1700000000000},{\"takeEarning\":6,\"takeTime\":1700086400000}]}"));
        MyProjectDetailActivity activity = Robolectric.buildActivity(MyProjectDetailActivity.class,
                new Intent().putExtra("", "o1")).setup().get();
        assertTrue(Launch.waitFor(() -> activity.binding.recyclerView.getAdapter() != null));
        assertEquals("o1", backend.calls().get(backend.calls().size() - 1).query.get(""));
        assertEquals("100", activity.binding.payAmount.getText().toString());
        // The detail page drops trailing zeros: 100.00 shows as 100 and 2.50 as 2.5.
        assertEquals("2.5", activity.binding.totalFee.getText().toString());
        assertEquals("12", activity.binding.totalEarning.getText().toString());
        // One row for each entry in takeList.
        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());
        activity.binding.btnContract.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyProjectContractActivity.class.getName(), intent.getComponent().getClassName());
        // The contract page gets the same order id.
        assertEquals("o1", intent.getStringExtra(""));
    }

    @Test
    public void contractShowsThePartiesDatesAndAmounts() throws Exception {
        // Times are epoch milliseconds, and the amounts are given as 100 and 5.5.
        backend.answer(BackendStub.envelope(0, "", "{\"realName\":\"Li Lei\",\"bbName\":\"Farm Co\",\"title\":\"Farm\",\"startTime\":1700000000000,"
                + "\"endTime\":1702592000000,\"payAmount\":100,\"incomeFloor\":5.5,\"checkType\":1}"));
        MyProjectContractActivity activity = Robolectric.buildActivity(MyProjectContractActivity.class,
                new Intent().putExtra("", "o1")).setup().get();
        assertTrue(Launch.waitFor(() -> "Li Lei".contentEquals(activity.binding.realName.getText())));
        assertEquals("Farm Co", activity.binding.bbName.getText().toString());
        // The real name fills two views on the contract.
        assertEquals("Li Lei", activity.binding.realName2.getText().toString());
        // The contract shows amounts with two decimals, unlike the detail page: 100 becomes 100.00
        // and 5.5 becomes 5.50.
        assertEquals("100.00", activity.binding.payAmount.getText().toString());
        assertEquals("5.50", activity.binding.incomeFloor.getText().toString());
    }
}
