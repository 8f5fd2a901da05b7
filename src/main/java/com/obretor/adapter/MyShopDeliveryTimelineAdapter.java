/*
 * Renders delivery tracking entries as a vertical timeline with the first entry highlighted.
 * getItemViewType asks TimelineView for a line type based on position and list size, and
 * onCreateViewHolder uses that type to shape the row's line. onBindViewHolder colours and fills
 * the two texts, then overrides the colours with the primary colour for position 0.
 */
package com.obretor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.github.vipulasri.timelineview.TimelineView;
import com.obretor.models.vo.myshop.MyShopDetailVO;

import java.util.List;

import obretor.core.ColorResolver;
import obretor.core.FieldAppender;

public class MyShopDeliveryTimelineAdapter extends RecyclerView.Adapter<MyShopDeliveryTimelineAdapter.VH> {

    /**
     * Must be non-null, because getItemCount calls size on it directly.
     */
    public final List items;

    public final Context context;

    public MyShopDeliveryTimelineAdapter(Context context, List<MyShopDetailVO.DeliveryDataItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemViewType(int position) {
        // The type depends on the position relative to the list size. RecyclerView recycles
        // holders only within one view type, so the line shape set at creation stays valid for
        // every row the holder later binds.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_my_shop_delivery_timeline, parent, false);
        VH viewHolder = new VH(view);
        // initLine acts on the TimelineView inside the inflated view, which the returned holder
        // also references, so the line shape set here carries over.
        viewHolder.timeline.initLine(viewType);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The muted colours are applied first on every bind, because a holder reused from row 0
        // would otherwise keep the primary colour.
        int secondaryColorId = R.color.soft_super_black;
        int secondaryColor = ColorResolver.getColor(this.context, secondaryColorId);
        holder.timeline.setMarkerColor(secondaryColor);

        int textcolor1Id = R.color.soft_text_color;
        int textColorForSubItem1 = ColorResolver.getColor(this.context, textcolor1Id);
        TextView contextTextView = holder.contextView;
        contextTextView.setTextColor(textColorForSubItem1);

        TextView timeTextView = holder.timeView;
        timeTextView.setTextColor(textColorForSubItem1);

        MyShopDetailVO.DeliveryDataItem item = (MyShopDetailVO.DeliveryDataItem) this.items.get(position);
        contextTextView.setText(item.getContext());
        timeTextView.setText(item.getTime());

        // Example: with three entries, row 0 gets the primary marker and text colours while rows 1
        // and 2 keep the muted ones set above.
        if (position == 0) {
            // apply color to active item
            int primaryColorId = R.color.primary_color;
            int primaryColor = ColorResolver.getColor(this.context, primaryColorId);
            holder.timeline.setMarkerColor(primaryColor);
            contextTextView.setTextColor(primaryColor);
            timeTextView.setTextColor(primaryColor);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final TimelineView timeline;
        public final TextView contextView;
        public final TextView timeView;

        public VH(View view) {
            super(view);
            timeline = view.findViewById(R.id.timeline);
            contextView = view.findViewById(R.id.item_context);
            timeView = view.findViewById(R.id.item_time);
        }
    }
}
