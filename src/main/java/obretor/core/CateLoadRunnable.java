/*
 * Rebuilds the shop page's category tabs on the handler's thread. It wires tab selection to render
 * that category's shops from shopMap, which is keyed by category id, and renders the first
 * category right away.
 */
package obretor.core;

import android.os.Handler;

import com.google.android.material.tabs.TabLayout;
import com.obretor.activity.shop.ShopOnePageActivity;
import com.obretor.models.vo.shop.ShopCateVO;
import com.obretor.models.vo.shop.ShopVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 2: 能量商城的分类标签 (交给主线程填入 TabLayout, 选中第一个并显示其商品).
 */
public final class CateLoadRunnable implements Runnable {
    public final ShopOnePageActivity activity;
    public final Handler handler;
    public final ArrayList<ShopCateVO> cates;
    public final HashMap<Long, List<ShopVO>> shopMap;
    public final int kind;

    public CateLoadRunnable(ShopOnePageActivity activity, Handler handler, ArrayList<ShopCateVO> cates, HashMap<Long, List<ShopVO>> shopMap, int kind) {
        this.activity = activity;
        this.handler = handler;
        this.cates = cates;
        this.shopMap = shopMap;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.post(() -> {
            TabLayout tabLayout = activity.binding.tabLayout;
            // Old listeners are cleared first, so removing and re-adding tabs cannot render
            // through a stale listener.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.removeAllTabs();
            for (ShopCateVO cate : cates) {
                // The tag holds the category id, which the listener later uses as the shopMap key.
                tabLayout.addTab(tabLayout.newTab().setText(cate.getName()).setTag(cate.getId()));
            }
            // With no categories, the tabs stay empty and no listener is added.
            if (cates.isEmpty()) {
                return;
            }
            // The first category is rendered by hand because its tab was selected when added,
            // before this listener existed.
            activity.renderShops(shopMap.get(cates.get(0).getId()));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // A category missing from shopMap passes null to renderShops.
                    activity.renderShops(shopMap.get((Long) tab.getTag()));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        });
    }
}
