/*
 * Handles a tap on one row of the waiting-to-finish shop list. It acts only when that row's order
 * has status 2 and no request is already in flight. It then raises the adapter's shared loading
 * flag and posts the order ID, passing the response to a ShopFinishCallback built with the same
 * adapter, item and position.
 */
package com.obretor.adapter;

import android.view.View;

import com.obretor.common.HttpUtil;
import com.obretor.models.vo.myshop.MyShopVO;

import java.util.HashMap;

import obretor.core.LogUtil;

/**
 * 确认收货按钮点击事件监听器
 *
 */
public final class ConfirmReceiptClickListener implements View.OnClickListener {

    public final MyShopListWaitFinishAdapter adapter;
    public final int position;

    public ConfirmReceiptClickListener(MyShopListWaitFinishAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is created, so it indexes adapter.shops as the
        // list stood at that time.
        MyShopVO item = (MyShopVO) adapter.shops.get(position);
        if (null == item) {
            return;
        }
        // Both checks are needed: any other status is ignored, and a raised loading flag stops a
        // second tap from posting the same order again.
        if (item.getStatus().equals(2) && !adapter.loading) {
            // 修改为防重复提交标志
            adapter.loading = true;

            // 发送请求并处理结果
            HashMap<String, String> params = new HashMap<>();
            params.put(LogUtil.getText(""), item.getOrderId());
            HttpUtil.post(LogUtil.getText(""), params,
                    new ShopFinishCallback(adapter, item, position));
        }
    }
}
