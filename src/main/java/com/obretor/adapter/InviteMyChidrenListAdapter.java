/*
 * Lists MyChildrenUserVO entries and treats the first row as a summary. Row 0 shows its name in
 * the accent color and, in the time field, the total amount between two pieces of decoded text.
 * Every other row shows the name and a time formatted with DateFormatter. The total comes from the
 * constructor and is kept in a public field. The children list is held by reference, and refresh
 * redraws every row after callers change it.
 */
package com.obretor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.models.vo.user.invite.MyChildrenUserVO;

import java.math.BigDecimal;
import java.util.List;

import obretor.core.ColorResolver;
import obretor.core.DateFormatter;
import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class InviteMyChidrenListAdapter extends RecyclerView.Adapter<InviteMyChidrenListAdapter.ItemViewHolder> {

    public final List<MyChildrenUserVO> children;
    public final Context context;
    /**
     * The initial ZERO is always replaced by the constructor argument, so the shown total is
     * whatever the caller passed.
     */
    public BigDecimal total = BigDecimal.ZERO;
    public InviteMyChidrenListAdapter(Context context, List<MyChildrenUserVO> children, BigDecimal total) {
        this.children = children;
        this.total = total;
        this.context = context;
    }

    public interface OnItemClickListener{
    }

    public void refresh() {
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public final ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_invite_chidren_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return children.size();
    }
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        MyChildrenUserVO item = children.get(position);
        // Row 0 still reads children.get(0) for its name, so the summary uses the first list entry
        // rather than an extra row. The count stays children.size().
        if (position == 0) {
            holder.name.setText(item.getName());
            int color = ColorResolver.resolve(context, R.color.accent_color);
            holder.name.setTextColor(color);

            // total is turned into text by string concatenation, so it appears as
            // BigDecimal.toString gives it, with no rounding or scale applied here.
            holder.time.setText(LogUtil.decode("") + total + LogUtil.decode(""));
            holder.time.setTextColor(
                    ColorResolver.resolve(context, R.color.accent_color));
        } else {
            holder.name.setText(item.getName());
            // Only rows after the first show a date; the formatting pattern comes from
            // LogUtil.decode.
            holder.time.setText(DateFormatter.format(item.getTime(), LogUtil.decode("")));
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView time;

        public ItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            time = itemView.findViewById(R.id.item_time);
        }
    }
}
