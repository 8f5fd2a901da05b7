/*
 * Lists user messages. Each row shows the title, a formatted creation time, and a title color that
 * separates read messages from unread ones. Every bind attaches a PositionClickListener to the row
 * layout, built from this adapter, the row position and code 3, so a tap is handled there together
 * with the position of the message. Messages are held by reference, and refresh redraws every row
 * after the list changes.
 */
package com.obretor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.models.vo.user.msg.UserMsgVO;

import java.util.List;

import obretor.core.ColorResolver;
import obretor.core.DateFormatter;
import obretor.core.FieldAppender;
import obretor.core.ListenerHub;
import obretor.core.LogUtil;
import obretor.core.PositionClickListener;

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.ItemViewHolder> {

    /**
     * This is the list passed to the constructor as projects, kept as the same object.
     */
    public final List<UserMsgVO> messages;
    public final Context context;
    public ListenerHub listener;

    public MsgListAdapter(Context context, List<UserMsgVO> projects) {
        this.messages = projects;
        this.context = context;
    }

    /**
     * A callback type that takes the position of a tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_msg_list, parent, false);
        return new MsgListAdapter.ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        UserMsgVO item = messages.get(position);
        LogUtil.decode(""); item.toString();
        holder.title.setText(item.getTitle());

        // equals(1) on the boxed value means only isRead 1 counts as read; 0 or any other value
        // gets the normal text color. getIsRead must not return null here.
        if (item.getIsRead().equals(1)) {
            // Both branches set a color because a recycled holder would otherwise keep the color
            // of its previous message.
            holder.title.setTextColor(ColorResolver.resolve(
                    context, R.color.soft_text_color));
        } else {
            holder.title.setTextColor(ColorResolver.resolve(
                    context, R.color.text_color));
        }

        // The creation time is formatted with a pattern obtained from LogUtil.decode.
        holder.time.setText(DateFormatter.format(item.getCreateTime(), LogUtil.decode("")));

        // The position is captured at bind time, and code 3 picks this adapter's case in
        // PositionClickListener; ImageRecyclerAdapter passes 2.
        holder.layout.setOnClickListener(
                new PositionClickListener(this, position, 3)
        );
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout layout;
        public final TextView title;
        public final TextView time;

        public ItemViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.item_layout);
            title = itemView.findViewById(R.id.item_title);
            time = itemView.findViewById(R.id.item_time);
        }
    }
}
