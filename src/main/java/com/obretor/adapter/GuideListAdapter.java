/*
 * Shows guide entries as an accordion in which at most one row, the one whose position equals
 * selectedPosition, has its detail text shown and its arrow turned. Each bind fills the title and
 * content from the GuideVO at that position and derives the expanded state from selectedPosition.
 * Row taps go to a GuideSelectListener built from this adapter and the holder. The list is kept by
 * reference, so callers that replace its contents call refresh to redraw every row.
 */
package com.obretor.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.models.vo.base.GuideVO;

import java.util.List;

import obretor.core.FieldAppender;

public class GuideListAdapter extends RecyclerView.Adapter<GuideListAdapter.ViewHolder> {
    public final List<GuideVO> items;
    /**
     * -1 matches no adapter position, so every row starts collapsed.
     */
    public int selectedPosition = -1; // 初始状态没有展开的项

    public GuideListAdapter(List<GuideVO> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_guide, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GuideVO item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.detail.setText(item.getContent());

        // Both states are written on every bind because holders are recycled. With
        // selectedPosition 2, row 2 gets VISIBLE detail and a 180 degree arrow, and a holder
        // reused for row 5 is reset to GONE and 0.
        boolean isExpanded = position == selectedPosition;
        holder.detail.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.arrow.setRotation(isExpanded ? 180f : 0f); // 根据展开状态旋转箭头

        // A new listener is made on each bind, which replaces the one left on a recycled holder by
        // its previous row.
        holder.lineLayout.setOnClickListener(new GuideSelectListener(this, holder));
    }

    /**
     * 数据已整体替换, 刷新列表.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout lineLayout;
        public final TextView title;
        public final TextView detail;
        public final ImageView arrow;

        public ViewHolder(View itemView) {
            super(itemView);
            lineLayout = itemView.findViewById(R.id.line_layout);
            title = itemView.findViewById(R.id.tvTitle);
            detail = itemView.findViewById(R.id.tvDetail);
            arrow = itemView.findViewById(R.id.ivArrow);
        }
    }
}
