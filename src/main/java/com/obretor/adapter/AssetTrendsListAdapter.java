/*
 * Renders asset change records, one per row. Each row shows a title, an asset-type label picked by
 * number, a signed amount coloured by direction, an optional remark and a formatted creation time.
 * No click handling is attached, and OnItemClickListener declares nothing. ItemViewHolder looks up
 * the five text views once for each inflated row.
 */
package com.obretor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.models.vo.user.UserAssetTrendsVO;

import java.util.List;

import obretor.core.ColorResolver;
import obretor.core.DateFormatter;
import obretor.core.FieldAppender;
import obretor.core.LogUtil;
import obretor.core.StringUtils;

public class AssetTrendsListAdapter extends RecyclerView.Adapter<AssetTrendsListAdapter.ItemViewHolder> {

    public final Context context;
    public final List<UserAssetTrendsVO> items;

    public interface OnItemClickListener {
    }

    public AssetTrendsListAdapter(Context context, List<UserAssetTrendsVO> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_asset_trends_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder,int position) {
        UserAssetTrendsVO item = this.items.get(position);

        holder.titleView.setText(item.getTypeStr());

        String assetTypeStr;
        // Asset types 1 through 4 each get their own label; any other value, such as 0 or 5, falls
        // to the default label.
        switch (item.getAssetType()) {
            case 1:
                assetTypeStr = LogUtil.text("");
                break;
            case 2:
                assetTypeStr = LogUtil.text("");
                break;
            case 3:
                assetTypeStr = LogUtil.text("");
                break;
            case 4:
                assetTypeStr = LogUtil.text("");
                break;
            default:
                assetTypeStr = LogUtil.text("");
        }
        holder.assetTypeView.setText(assetTypeStr);

        Context context = this.context;
        TextView changeAmountView = holder.changeAmountView;
        // A symbolType of 1 gets one prefix and the primary colour. Any other value, for example
        // 2, gets a different prefix and the accent colour.
        if (1 == item.getSymbolType()) {
            changeAmountView.setText(LogUtil.text("")
                    + item.getAmount().toPlainString());
            changeAmountView.setTextColor(ColorResolver.getColor(context, R.color.primary_color));
        } else {
            changeAmountView.setText(LogUtil.text("")
                    +item.getAmount().toPlainString());
            changeAmountView.setTextColor(ColorResolver.getColor(context, R.color.accent_color));
        }

        TextView remarkTextView = holder.remarkView;
        // Both branches set visibility because rows are recycled. Setting VISIBLE undoes an
        // earlier GONE, and GONE removes the view from layout so it takes no space.
        if (!StringUtils.isEmpty(item.getRemark())) {
            remarkTextView.setText(item.getRemark());
            remarkTextView.setVisibility(View.VISIBLE);
        } else {
            remarkTextView.setVisibility(View.GONE);
        }

        // The creation time is formatted with a pattern supplied by LogUtil.
        String createTime = DateFormatter.format(item.getCreateTime(),
                LogUtil.text(""));
        holder.timeView.setText(createTime);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView assetTypeView;
        public final TextView changeAmountView;
        public final TextView remarkView;
        public final TextView timeView;

        public ItemViewHolder(View view) {
            super(view);

            this.titleView = view.findViewById(R.id.item_title);
            this.assetTypeView = view.findViewById(R.id.item_asset_type);
            this.changeAmountView = view.findViewById(R.id.item_change_amount);
            this.remarkView = view.findViewById(R.id.item_remark);
            this.timeView = view.findViewById(R.id.item_time);
        }
    }
}
