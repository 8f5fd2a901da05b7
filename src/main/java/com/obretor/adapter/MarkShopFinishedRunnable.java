/*
 * Marks one shop item as status 3 and asks the callback's adapter to redraw that row; the model
 * changes first so the rebind reads the new status.
 */
package com.obretor.adapter;

import com.obretor.models.vo.myshop.MyShopVO;

/**
 * 修改列表项对象状态并刷新显示的任务
 *
 */
public final class MarkShopFinishedRunnable implements Runnable {
    public final ShopFinishCallback callback;
    public final MyShopVO shop;
    public final int position;

    public MarkShopFinishedRunnable(ShopFinishCallback callback, MyShopVO shop, int position) {
        this.shop = shop;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void run() {
        // 首先更新原数据模型，然后更新显示
        shop.setStatus(3);
        callback.adapter.notifyItemChanged(position);
    }
}
