/*
 * Forwards a tap to ProjectListAdapter.updateSkuSelection with the holder and SKU captured at
 * construction. Every clickType value, whether 0, 1 or any other, makes the same call.
 */
package com.obretor.adapter;

import android.view.View;

import com.obretor.models.vo.pro.ProSkuVO;

public final class ProjectItemClickListener implements View.OnClickListener {

    /**
     * The value is stored and switched on, but every branch runs identical code.
     */
    public final int clickType;

    public final ProjectListAdapter adapter;
    public final ProjectListAdapter.ItemViewHolder holder;
    public final ProSkuVO sku;

    public ProjectItemClickListener(ProjectListAdapter adapter, ProjectListAdapter.ItemViewHolder holder, ProSkuVO sku, int clickType) {
        this.clickType = clickType;

        this.adapter = adapter;
        this.holder = holder;
        this.sku = sku;
    }

    @Override
    public void onClick(View v) {
        switch (clickType) {
            case 0:
                this.adapter.updateSkuSelection(this.holder, this.sku);
                break;
            case 1:
                this.adapter.updateSkuSelection(this.holder, this.sku);
                break;
            default:
                this.adapter.updateSkuSelection(this.holder, this.sku);
                break;
        }
    }
}
