/*
 * Shows about-us entries as rows, each with an image loaded by Glide and a title. Every bind
 * attaches a PositionClickListener that carries this adapter, the row position and index 0, so tap
 * handling happens in that listener. The callback field holds a ListenerHub. refresh tells
 * RecyclerView that the whole list changed, because the items list is final and is replaced in
 * place.
 */
package com.obretor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.bumptech.glide.Glide;
import com.obretor.models.vo.base.AboutUsVO;

import java.util.List;

import obretor.core.FieldAppender;
import obretor.core.ListenerHub;
import obretor.core.LogUtil;
import obretor.core.PositionClickListener;

public class AboutusListAdapter extends RecyclerView.Adapter<AboutusListAdapter.ItemViewHolder> {

    public final Context context;
    public final List<AboutUsVO> items;
    public ListenerHub callback;

    public interface OnItemClickListener {
    }

    public AboutusListAdapter(Context context, List<AboutUsVO> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_about_us_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder,int position) {
        // Entries must not be null, because getImage and getTitle are called on them without a
        // check.
        AboutUsVO item = this.items.get(position);

        LogUtil.text("");
        item.toString();

        // Glide is tied to the stored context, so image requests follow that context's lifecycle.
        Glide.with(this.context).load(item.getImage()).into(holder.itemImage);
        holder.itemTitle.setText(item.getTitle());

        // The position is captured at bind time. A row that moves without being rebound keeps the
        // old index in its listener.
        PositionClickListener listener = new PositionClickListener(this, position, 0);
        holder.itemLayout.setOnClickListener(listener);
    }

    /**
     * 数据已整体替换, 刷新列表.
     */
    public final void refresh() {
        // notifyDataSetChanged rebinds every visible row, which is needed after the final items
        // list has been refilled in place.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout itemLayout;
        public final ImageView itemImage;
        public final TextView itemTitle;

        public ItemViewHolder(View view) {
            super(view);

            this.itemLayout = view.findViewById(R.id.item_layout);
            this.itemImage = view.findViewById(R.id.item_image);
            this.itemTitle = view.findViewById(R.id.item_title);
        }
    }
}
