/*
 * Binds chat messages to RecyclerView rows, one row per list entry, and renders each message's
 * content as Markdown through Markwon. A row whose role equals a fixed LogUtil text is aligned
 * right with the "me" background and white text. Every other role is aligned left with the AI
 * background and a parsed colour. ChatViewHolder looks up its three views once for each inflated
 * row.
 */
package com.obretor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.models.vo.user.ai.AIChatMessageVO;

import io.noties.markwon.Markwon;

import java.util.List;

import obretor.core.ColorResolver;
import obretor.core.FieldAppender;
import obretor.core.LogUtil;
import obretor.core.Preconditions;

public class AIChatAdapter extends RecyclerView.Adapter<AIChatAdapter.ChatViewHolder> {

    public final Context context;
    /**
     * The field is not final and holds the caller's list; each bind reads whatever list it points
     * to at that moment. Changes to that list need a notify call before RecyclerView shows them.
     */
    public List<AIChatMessageVO> messages;

    public AIChatAdapter(Context context, List<AIChatMessageVO> messages) {
        this.messages = messages;
        this.context = context;
    }

    @Override
    public final ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_ai_chat_list, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder,int position) {
        AIChatMessageVO message = this.messages.get(position);
        // A null entry returns early, so a recycled row keeps the content of its previous binding.
        if (message == null) {
            return;
        }

        Context context = this.context;
        // getRole() must be non-null, otherwise the equals call throws NullPointerException.
        if (message.getRole().equals(LogUtil.text(""))) {
            holder.itemLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            holder.msgLayout.setBackgroundResource(R.drawable.ai_chat_item_me_background);

            int color = ColorResolver.getColor(context, R.color.white);
            holder.msgContent.setTextColor(color);

            holder.msgLayout.setGravity(Gravity.RIGHT);
        } else {
            holder.itemLayout.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            holder.msgLayout.setBackgroundResource(R.drawable.ai_chat_item_ai_background);

            // Color.parseColor throws IllegalArgumentException if the text is not a valid colour
            // string.
            int color = Color.parseColor(LogUtil.text(""));
            holder.msgContent.setTextColor(color);
            holder.msgLayout.setGravity(Gravity.LEFT);
        }

        // A new Markwon instance is created on every bind; setMarkdown parses the content and puts
        // the rendered text into the TextView.
        Markwon markwon = Markwon.create(context);
        markwon.setMarkdown(holder.msgContent, message.getContent());
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    /**
     * Only stores the old and new message lists it is given; its parent is Preconditions.
     */
    public class MyDiffCallback extends Preconditions {

        public final List<AIChatMessageVO> oldList;
        public final List<AIChatMessageVO> newList;

        public MyDiffCallback(List<AIChatMessageVO> oldList, List<AIChatMessageVO> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }
    }

    public static class ChatViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout itemLayout;
        public final LinearLayout msgLayout;
        public final TextView msgContent;

        public ChatViewHolder(View v) {
            super(v);

            this.itemLayout = v.findViewById(R.id.item_layout);
            this.msgLayout = v.findViewById(R.id.msg_layout);
            this.msgContent = v.findViewById(R.id.msg_content);
        }
    }
}
