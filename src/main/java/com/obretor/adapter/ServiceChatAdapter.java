/*
 * Shows a customer-service chat as a RecyclerView list whose rows each hold three layouts: agent
 * message, user message and tip. Binding reveals at most one of them, chosen by the message's
 * sender type. Text shows at once, but image messages load through Glide into a CustomTarget kept
 * on the holder, and the row's layout becomes visible only when that load finishes or fails.
 * onViewRecycled cancels those loads so a late image cannot land in a reused row, while addMessage
 * and removeMessageById change the shared list and send matching range notifications.
 */
package com.obretor.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.obretor.activity.base.ServiceActivity;
import com.obretor.models.enums.ServiceMessageMsgTypeEnum;
import com.obretor.models.enums.ServiceMessageSenderTypeEnum;
import com.obretor.models.vo.base.service.ServiceChatMessageVO;
import com.obretor.models.vo.user.UserInfoVO;

import java.util.List;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;
import obretor.core.StringUtils;

/**
 * 客服消息列表适配器
 *
 */
public class ServiceChatAdapter extends RecyclerView.Adapter<ServiceChatAdapter.ChatViewHolder> {

    /**
     * The caller's list is used directly and never copied, so changes made outside addMessage and
     * removeMessageById need their own notify call.
     */
    public List<ServiceChatMessageVO> messages;
    public final Context context;

    public ServiceChatAdapter(Context context, List<ServiceChatMessageVO> messages, UserInfoVO loginUser) {
        this.messages = messages;
        this.context = context;
    }

    // 自定义ViewHolder
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout agentLayout, userLayout, tipLayout;
        public final ShapeableImageView agentAvatar, agentMsgImage, userAvatar, userMsgImage;
        public final TextView agentName, agentMsgText, tipText, userMsgText;
        /**
         * Assigned on each image bind so onViewRecycled can cancel the pending load; text binds
         * leave it as it was.
         */
        public CustomTarget<Drawable> msgImageTarget;// 消息图片的加载目标

        public ChatViewHolder(View view) {
            super(view);
            LinearLayout itemLayout = view.findViewById(R.id.item_layout);// 消息项列表布局

            agentLayout = view.findViewById(R.id.agent_layout);// 客服消息布局
            userLayout = view.findViewById(R.id.user_layout);// 用户消息布局
            tipLayout = view.findViewById(R.id.tip_layout);// 提示信息布局

            agentAvatar = view.findViewById(R.id.agent_avatar);// 客服头像
            userAvatar = view.findViewById(R.id.user_avatar);// 用户头像

            agentName = view.findViewById(R.id.agent_name);// 客服名称
            agentMsgText = view.findViewById(R.id.agent_msg_text);// 客服信息
            userMsgText = view.findViewById(R.id.user_msg_text);// 用户信息
            tipText = view.findViewById(R.id.tip_text);// 提示信息
            agentMsgImage = view.findViewById(R.id.agent_msg_image);// 客服信息图片
            userMsgImage = view.findViewById(R.id.user_msg_image);// 用户信息图片

        }
    }

    /**
     * Every row uses one layout and viewType is ignored, because the visible sub-layout is chosen
     * per message in onBindViewHolder.
     */
    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_service_chat_list, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // 默认全部隐藏
        holder.agentLayout.setVisibility(View.GONE);
        // All three layouts are reset first, since a recycled holder may still show its previous
        // message; a null item therefore leaves the row blank.
        holder.userLayout.setVisibility(View.GONE);
        holder.tipLayout.setVisibility(View.GONE);

        ServiceChatMessageVO item = messages.get(position);
        if (null == item) {
            return;
        }
        // Sender type is compared by code: AGENT and USER get their bubbles, and any other value,
        // including null, falls through to the tip branch.
        if (ServiceMessageSenderTypeEnum.AGENT.getCode().equals(item.getSenderType())) {
            // 客服的消息
            String avatarUrl = StringUtils.isEmpty(item.getSenderAvatar()) ? null : item.getSenderAvatar();
            Glide.with(context)
                    .load(avatarUrl)
                    .placeholder(R.drawable.agent_avatar)
                    .error(R.drawable.agent_avatar)
                    .into(holder.agentAvatar);
            // 客服名称
            holder.agentName.setText(item.getSenderName());

            // For an image, the agent layout stays hidden until onResourceReady or onLoadFailed,
            // so an empty bubble never shows while loading.
            if (ServiceMessageMsgTypeEnum.IMAGE.getCode().equals(item.getMsgType())) {
                // 信息内容是图片，加载图片
                holder.agentMsgText.setVisibility(View.GONE);
                CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        Drawable drawable = (Drawable) resource;
                        // Animated drawables such as GIFs do not play until started.
                        if (drawable instanceof Animatable) {
                            ((Animatable) drawable).start();
                        }
                        holder.agentMsgImage.setVisibility(View.VISIBLE);
                        holder.agentMsgImage.setImageDrawable(drawable);
                        holder.agentLayout.setVisibility(View.VISIBLE);
                        LogUtil.getText("");
                        // position is the value captured at bind time; only the last row schedules
                        // a re-scroll, 200 ms later, after the taller row has been laid out.
                        if (position == getItemCount() - 1 && context instanceof ServiceActivity) {
                            // 图片加载完成后渲染父容器，如果是当前消息列表的最后一项，重新滚动到最后
                            holder.userMsgImage.postDelayed(new ScrollToLatestTask(ServiceChatAdapter.this, 0), 200);
                        }

                        // 为图片添加点击事件
                        holder.agentMsgImage.setOnClickListener(new ServiceChatClickListener(ServiceChatAdapter.this, item,
                                holder, 0));
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        LogUtil.getText("");
                        // On failure the agent layout is still shown, so the sender's name and
                        // avatar appear.
                        holder.agentLayout.setVisibility(View.VISIBLE);
                    }
                };
                // For image messages the content field holds the image source.
                RequestBuilder<Drawable> request = Glide.with(context)
                        .load(item.getContent())
                        .error(R.drawable.image_error);
                // into returns the same target, which is kept on the holder so onViewRecycled can
                // cancel this load.
                holder.msgImageTarget = request.into(target);
            } else {
                // 信息内容是文本
                holder.agentLayout.setVisibility(View.VISIBLE);
                holder.agentMsgImage.setVisibility(View.GONE);
                holder.agentMsgText.setVisibility(View.VISIBLE);
                holder.agentMsgText.setText(item.getContent());
            }
        } else if (ServiceMessageSenderTypeEnum.USER.getCode().equals(item.getSenderType())) {
            // 用户的消息
            String avatarUrl = StringUtils.isEmpty(item.getSenderAvatar()) ? null : item.getSenderAvatar();
            // 如果头像为空，加载用户默认头像
            Object avatar = avatarUrl == null ? R.drawable.user_avatar : avatarUrl;
            Glide.with(context)
                    .as(Drawable.class)
                    .load(avatar)
                    .placeholder(R.drawable.user_avatar)
                    .error(R.drawable.user_avatar)
                    .into(holder.userAvatar);

            // Same flow as the agent image branch, using the user views and 1 as the side flag.
            if (ServiceMessageMsgTypeEnum.IMAGE.getCode().equals(item.getMsgType())) {
                // 信息内容是图片，加载图片
                holder.userMsgText.setVisibility(View.GONE);
                CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        Drawable drawable = (Drawable) resource;
                        if (drawable instanceof Animatable) {
                            ((Animatable) drawable).start();
                        }
                        holder.userMsgImage.setVisibility(View.VISIBLE);
                        holder.userMsgImage.setImageDrawable(drawable);
                        holder.userLayout.setVisibility(View.VISIBLE);
                        LogUtil.getText("");
                        if (position == getItemCount() - 1 && context instanceof ServiceActivity) {
                            // 图片加载完成后渲染父容器，如果是当前消息列表的最后一项，重新滚动到最后
                            holder.userMsgImage.postDelayed(new ScrollToLatestTask(ServiceChatAdapter.this, 1), 200);
                        }

                        // 为图片添加点击事件
                        holder.userMsgImage.setOnClickListener(new ServiceChatClickListener(ServiceChatAdapter.this, item,
                                holder, 1));
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed user image still reveals the layout so the avatar shows.
                        holder.userLayout.setVisibility(View.VISIBLE);
                    }
                };
                RequestBuilder<Drawable> request = Glide.with(context)
                        .load(item.getContent())
                        .error(R.drawable.image_error);
                holder.msgImageTarget = request.into(target);
            } else {
                // 信息内容是文本
                holder.userLayout.setVisibility(View.VISIBLE);
                holder.userMsgText.setVisibility(View.VISIBLE);
                holder.userMsgImage.setVisibility(View.GONE);
                holder.userMsgText.setText(item.getContent());
            }
        } else {
            // 系统消息
            holder.tipLayout.setVisibility(View.VISIBLE);
            // Tip rows show only the content text; no avatar or image is loaded.
            holder.tipText.setText(item.getContent());
        }
    }

    @Override
    public void onViewRecycled(@NonNull ChatViewHolder holder) {
        // 回收时取消消息图片的加载
        RequestManager requestManager = Glide.with(context);
        requestManager.clear(holder.agentMsgImage);
        RequestManager contextRequestManager = Glide.with(context);
        contextRequestManager.clear(holder.userMsgImage);
        contextRequestManager.clear(holder.msgImageTarget);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * 添加消息
     */
    public final void addMessage(ServiceChatMessageVO message) {
        // Appends at the end and notifies just the new index: a list of 5 becomes 6 and index 5 is
        // reported as inserted.
        messages.add(message);
        notifyItemRangeInserted(messages.size() - 1, 1);
    }

    /**
     * 根据ID删除消息
     */
    public final void removeMessageById(Long messageId) {
        // Linear scan by ID: only the first match is removed and notified, an unknown ID changes
        // nothing, and messageId must not be null because equals is called on it.
        for (int i = 0; i < messages.size(); i++) {
            if (messageId.equals(messages.get(i).getId())) {
                messages.remove(i);
                notifyItemRangeRemoved(i, 1);
                break;
            }
        }
    }

}
