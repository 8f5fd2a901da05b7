/*
 * Tests the shop pages and the address and order pages around them, each against answers queued on
 * a stubbed backend. It covers the goods detail and its route to confirmation, confirming with the
 * default address, the local address and balance checks, picking and editing addresses, the order
 * tabs with confirm receipt, and an order's detail with its delivery timeline. setUp fills the
 * shared state a logged-in user would have: a view model, a token, an authenticated user and a
 * balance. Goods reach the confirm page as a parcelled ShopDetailVO in the intent.
 */
package com.obretor.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obretor.Launch;
import com.obretor.activity.user.addr.UserAddrActivity;
import com.obretor.activity.user.addr.UserAddrEditActivity;
import com.obretor.activity.user.myshop.MyShopActivity;
import com.obretor.activity.user.myshop.MyShopDetailActivity;
import com.obretor.adapter.MyShopListWaitFinishAdapter;
import com.obretor.common.GsonUtil;
import com.obretor.common.UserUtil;
import com.obretor.liveData.SharedViewModel;
import com.obretor.models.vo.myshop.MyShopVO;
import com.obretor.models.vo.shop.ShopDetailVO;
import com.obretor.models.vo.user.UserAddrVO;
import com.obretor.models.vo.user.UserBalanceVO;
import com.obretor.models.vo.user.UserInfoVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import app.wenyuai.top.R;
import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * One default address (isDefault 1) with id 9; the pages join province, city, district and
     * detail with spaces, giving P C D No. 1.
     */
    private static final String ADDRESS = "{\"id\":9,\"receiver\":\"Li Lei\",\"mobile\":\"13800138000\",\"province\":\"P\",\"city\":\"C\","
            + "\"district\":\"D\",\"detail\":\"No. 1\",\"code\":110101,\"isDefault\":1}";

    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
        UserUtil.setSharedViewModel(new SharedViewModel());   // as the main screen, which opens these pages, does
        UserUtil.setToken("token-7");
        UserUtil.userInfo = GsonUtil.jsonToObj("{\"userId\":42,\"newbieStatus\":0,\"authStatus\":1}", UserInfoVO.class);
        // The balance the confirm checks compare against: amount 5 and energy 30.
        UserUtil.userBalance = GsonUtil.jsonToObj("{\"amount\":5,\"energy\":30}", UserBalanceVO.class);
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }


    /**
     * Builds the intent the confirm page expects, with the goods parsed from json and put in as
     * one object.
     */
    private static Intent goods(String json) {
        return new Intent().putExtra("", GsonUtil.jsonToObj(json, ShopDetailVO.class));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndBuyGoesToConfirm() throws Exception {
        backend.answer(BackendStub.envelope(0, "", "{\"id\":7,\"name\":\"Cup\",\"price\":10,\"isVirtual\":0,\"content\":\"<p>Nice</p>\"}"));
        // The detail page gets only the goods id and reads the goods itself.
        ShopDetailActivity activity = Robolectric.buildActivity(ShopDetailActivity.class, new Intent().putExtra("", 7L)).setup().get();
        assertTrue(Launch.waitFor(() -> "Cup".contentEquals(activity.binding.title.getText())));
        assertEquals("7", backend.calls().get(0).query.get(""));
        assertEquals("10", activity.binding.amount.getText().toString());
        // The html content is loaded into the web view as data, so the check reads the last loaded
        // data.
        assertTrue(shadowOf(activity.binding.detailWeb).getLastLoadDataWithBaseURL().data.contains("<p>Nice</p>"));
        activity.binding.submitButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopConfirmActivity.class.getName(), intent.getComponent().getClassName());
        // The confirm page receives the whole goods object, not just its id.
        assertEquals("Cup", ((ShopDetailVO) intent.getParcelableExtra("")).getName());
    }

    @Test
    public void confirmAnOrderWithTheDefaultAddressPaysByEnergy() throws Exception {
        // The only queued answer is the default address, which the page reads when it opens.
        backend.answer(BackendStub.envelope(0, "", ADDRESS));
        ShopConfirmActivity activity = Robolectric.buildActivity(ShopConfirmActivity.class,
                goods("{\"id\":7,\"name\":\"Cup\",\"price\":10,\"isVirtual\":0}")).setup().get();
        assertTrue(Launch.waitFor(() -> "Li Lei".contentEquals(activity.binding.receiver.getText())));
        assertEquals("P C D No. 1", activity.binding.detail.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.addrLayout.getVisibility());
        // The shown cost is the price 10, within the energy of 30 set in setUp.
        assertEquals("10", activity.binding.ccText.getText().toString());
        int before = backend.calls().size();
        activity.binding.submitButton.performClick();
        assertTrue(Launch.waitFor(() -> backend.calls().size() > before));
        assertEquals("POST", backend.calls().get(before).method);
        assertEquals("9", backend.calls().get(before).fields.get(""));   // goods id, then the address id
        assertTrue(Launch.waitForLater(() -> activity.isFinishing()));
    }

    @Test
    public void confirmChecksTheAddressAndTheBalance() throws Exception {
        ShopConfirmActivity noAddress = Robolectric.buildActivity(ShopConfirmActivity.class,
                goods("{\"id\":7,\"name\":\"Cup\",\"price\":10,\"isVirtual\":0}")).setup().get();
        // No answer is queued for this page's address read; the test waits for the loaded flag so
        // that the click meets an empty address rather than a read still pending.
        assertTrue(Launch.waitFor(() -> noAddress.addressLoaded));
        ShopConfirmActivity tooDear = Robolectric.buildActivity(ShopConfirmActivity.class,
                goods("{\"id\":8,\"name\":\"Card\",\"price\":50,\"isVirtual\":1}")).setup().get();
        ShopConfirmActivity noMoney = Robolectric.buildActivity(ShopConfirmActivity.class,
                goods("{\"id\":8,\"name\":\"Card\",\"amount\":9.9,\"isVirtual\":1}")).setup().get();
        Launch.idle();
        int before = backend.calls().size();
        noAddress.binding.submitButton.performClick();
        tooDear.binding.submitButton.performClick();
        noMoney.binding.submitButton.performClick();
        Launch.idle();
        Thread.sleep(200);
        // Three clicks, three toasts and no new call: each page turned its order down before
        // sending.
        assertEquals(before, backend.calls().size());
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void addressesListPickOneForTheOrder() throws Exception {
        // The same address without its region code, to show that a missing code survives the
        // parcel trip.
        backend.answer(BackendStub.envelope(0, "", "[" + ADDRESS.replace(",\"code\":110101", "") + "]"));
        // With the int extra 1, clicking a row finishes the page with that address as its result,
        // as checked below.
        UserAddrActivity activity = Robolectric.buildActivity(UserAddrActivity.class, new Intent().putExtra("", 1)).setup().get();
        assertTrue(Launch.waitFor(() -> activity.recyclerView.getChildCount() == 1));
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("Li Lei", ((TextView) row.findViewById(R.id.receiver)).getText().toString());
        assertEquals("P C D No. 1", ((TextView) row.findViewById(R.id.detail)).getText().toString());
        row.findViewById(R.id.content_layout).performClick();
        assertTrue(activity.isFinishing());
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).getResultCode());
        UserAddrVO picked = shadowOf(activity).getResultIntent().getParcelableExtra("");
        // handed on between screens as a parcel, the address without a region code comes through
        Parcel parcel = Parcel.obtain();
        picked.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Read back through CREATOR from the same parcel, rewound to 0 first, so the id that comes
        // back is the one written.
        picked = UserAddrVO.CREATOR.createFromParcel(parcel);
        assertEquals(Long.valueOf(9), picked.getId());
    }

    @Test
    public void addressEditSendsAndTheListReloads() throws Exception {
        backend.answer(BackendStub.envelope(0, "", "[" + ADDRESS + "]"));
        UserAddrActivity list = Robolectric.buildActivity(UserAddrActivity.class).setup().get();
        assertTrue(Launch.waitFor(() -> list.recyclerView.getChildCount() == 1));
        list.recyclerView.getChildAt(0).findViewById(R.id.edit_img).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(UserAddrEditActivity.class.getName(), intent.getComponent().getClassName());

        UserAddrEditActivity edit = Robolectric.buildActivity(UserAddrEditActivity.class, intent).setup().get();
        // The edit page is filled from the address the list passed to it.
        assertEquals("Li Lei", edit.receiverInput.getText().toString());
        assertTrue(edit.defaultSwitch.isChecked());
        int before = backend.calls().size();
        edit.detailInput.setText("");
        edit.submitButton.performClick();                 // the detail is required
        Thread.sleep(200);
        // The unchanged count means something only after the wait, since any send would be
        // asynchronous.
        assertEquals(before, backend.calls().size());
        edit.detailInput.setText("No. 2");
        // Turning the default off makes the last field 0.
        edit.defaultSwitch.setChecked(false);
        edit.submitButton.performClick();
        assertTrue(Launch.waitFor(() -> backend.calls().size() > before));
        assertEquals("0", backend.calls().get(before).fields.get(""));   // the default switch is the last field
        assertTrue(Launch.waitForLater(() -> edit.isFinishing()));
        int reload = backend.calls().size();
        // Hands the edit page's result back to the list, which then reads its addresses again.
        shadowOf(list).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(Launch.waitFor(() -> backend.calls().size() > reload));
    }

    private static RecyclerView ordersList(MyShopActivity activity, int tab) {
        // Finds a tab's fragment by the tag f plus its position; findFragmentByTag gives null
        // until that fragment exists, so callers first wait for the tag.
        return (RecyclerView) activity.getSupportFragmentManager().findFragmentByTag("f" + tab).getView();
    }

    @Test
    public void myOrdersTabsAndConfirmReceipt() throws Exception {
        // The first tab's read gets one order with status 1.
        backend.answer(BackendStub.envelope(0, "", "[{\"orderId\":\"s0\",\"shopName\":\"Pen\",\"status\":1}]"));
        MyShopActivity activity = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        assertTrue(Launch.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null
                && ordersList(activity, 0).getChildCount() == 1));
        String waitReceipt = BackendStub.envelope(0, "", "[{\"orderId\":\"s1\",\"shopName\":\"Cup\",\"status\":2}]");
        backend.answer(waitReceipt);
        backend.answer(waitReceipt);   // the pager also makes the next tab, which asks at the same time
        ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(Launch.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null
                && ordersList(activity, 1).getChildCount() == 1));
        View row = ordersList(activity, 1).getChildAt(0);
        assertEquals("Cup", ((TextView) row.findViewById(R.id.item_shop_name)).getText().toString());
        int before = backend.calls().size();
        // Confirming receipt posts the order id s1.
        row.findViewById(R.id.btn_confirm).performClick();
        assertTrue(Launch.waitFor(() -> backend.calls().size() > before));
        assertEquals("s1", backend.calls().get(before).fields.get(""));
        MyShopListWaitFinishAdapter orders = (MyShopListWaitFinishAdapter) ordersList(activity, 1).getAdapter();
        // Once the answer is handled, the order's status becomes 3.
        assertTrue(Launch.waitForLater(() -> ((MyShopVO) orders.shops.get(0)).getStatus() == 3));
        // A second click on that order sends nothing, so the count stays at one more than before.
        ordersList(activity, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_confirm).performClick();
        Thread.sleep(200);
        assertEquals(before + 1, backend.calls().size());   // received: the button no longer sends
        // one row bound in turn to an order still to receive and to the received one
        MyShopListWaitFinishAdapter.VH holder = (MyShopListWaitFinishAdapter.VH) ordersList(activity, 1).findViewHolderForAdapterPosition(0);
        // An order still at status 2 is added so that one holder can be bound to either state.
        orders.shops.add(GsonUtil.jsonToObj("{\"orderId\":\"s2\",\"shopName\":\"Pot\",\"status\":2}", MyShopVO.class));
        orders.onBindViewHolder(holder, 1);
        // Bound to position 1, the order at status 2, the button reads as confirm receipt.
        assertEquals(activity.getString(R.string.shop_confirm_receipt), holder.confirmButton.getText().toString());
        orders.onBindViewHolder(holder, 0);
        // Rebound to the order at status 3, the click must send nothing, so the button acts on the
        // order the holder now shows.
        holder.confirmButton.performClick();
        Thread.sleep(200);
        assertEquals(before + 1, backend.calls().size());
        // A row click opens the order detail with that row's order id.
        ordersList(activity, 1).getChildAt(0).findViewById(R.id.item_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyShopDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s1", intent.getStringExtra(""));
    }

    @Test
    public void orderDetailShowsTheAddressSumsAndDeliveryTimeline() throws Exception {
        // Status 2 with two delivery entries, so the timeline shows two rows.
        backend.answer(BackendStub.envelope(0, "", "{\"shopIsVirtual\":0,\"addrReceiver\":\"Li Lei\",\"addrMobile\":\"138\",\"addrProvince\":\"P\","
                + "\"addrCity\":\"C\",\"addrDistrict\":\"D\",\"addrDetail\":\"No. 1\",\"shopName\":\"Cup\",\"num\":1,\"sumEnergy\":10,\"status\":2,"
                + "\"deliveryName\":\"SF\",\"deliveryNumber\":\"SF100\",\"deliveryDataItems\":[{\"context\":\"shipped\",\"time\":\"t1\"},"
                + "{\"context\":\"arrived\",\"time\":\"t2\"}]}"));
        MyShopDetailActivity activity = Robolectric.buildActivity(MyShopDetailActivity.class, new Intent().putExtra("", "s1")).setup().get();
        RecyclerView timeline = activity.findViewById(R.id.rv_timeline);
        assertTrue(Launch.waitFor(() -> timeline.getAdapter() != null));
        // The first call is the detail read for s1.
        assertEquals("s1", backend.calls().get(0).query.get(""));
        assertEquals("P C D No. 1", ((TextView) activity.findViewById(R.id.addr_detail)).getText().toString());
        assertEquals("10", ((TextView) activity.findViewById(R.id.sum_energy)).getText().toString());
        assertEquals("SF100", ((TextView) activity.findViewById(R.id.delivery_number)).getText().toString());
        assertEquals(2, timeline.getAdapter().getItemCount());
    }
}
