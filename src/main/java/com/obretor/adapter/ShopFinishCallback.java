/*
 * Receives the outcome of an action started for one shop row of MyShopListWaitFinishAdapter,
 * holding that adapter with the shop and row position it concerns. onResponse clears the adapter's
 * loading flag. onSuccess records an analytics event and posts a MarkShopFinishedRunnable for the
 * same shop and position through ThreadUtils.postDelayedDefault.
 */
package com.obretor.adapter;

import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.myshop.MyShopVO;

import obretor.core.ActionListener;
import obretor.core.Analytics;
import obretor.core.LogUtil;
import obretor.core.ThreadUtils;

class ShopFinishCallback implements ActionListener {

    public final MyShopListWaitFinishAdapter adapter;
    public final MyShopVO shop;

    public final int position;

    public ShopFinishCallback(MyShopListWaitFinishAdapter adapter, MyShopVO shop, int position) {
        this.adapter = adapter;
        this.shop = shop;
        this.position = position;
    }

    @Override
    public final void onResponse(BaseVO base) {
        this.adapter.loading = false;
    }

    @Override
    public final void onSuccess(String serverResponse) {
        Analytics.trackEvent(LogUtil.text(""));
        // The runnable is handed this callback along with the shop and position captured at
        // construction, so it works on the row that started the action.
        Runnable runnable = new MarkShopFinishedRunnable(this, shop, position);
        ThreadUtils.postDelayedDefault(runnable);
    }
}
