/*
 * Wraps the asset change page so its filter name can be shown back.
 */
package obretor.core;

import com.obretor.activity.user.account.AssetTrendsActivity;

/**
 * 持有资产变动页 (筛选名称回显用).
 */
public class ItemHolder {
    public final AssetTrendsActivity holder;

    public ItemHolder(AssetTrendsActivity holder) {
        this.holder = holder;
    }
}
