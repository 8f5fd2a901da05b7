/*
 * Handles taps on chat images in ServiceChatAdapter rows. It opens ImagePreviewActivity with the
 * message content as an extra and a shared-element transition that starts from the tapped image.
 * The branch field chooses the source view: 0 uses the holder's agentMsgImage, and any other value
 * uses userMsgImage; apart from that, the two paths do the same steps. When the adapter's context
 * is a ServiceActivity, its keepAlive flag is set to true before the preview starts.
 */
package com.obretor.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obretor.activity.base.ImagePreviewActivity;
import com.obretor.activity.base.ServiceActivity;
import com.obretor.models.vo.base.service.ServiceChatMessageVO;

import obretor.core.LogUtil;

public final class ServiceChatClickListener implements View.OnClickListener {
    public final int branch;
    public final ServiceChatAdapter target;
    public final ServiceChatAdapter.ChatViewHolder holder;
    public final ServiceChatMessageVO message;

    public ServiceChatClickListener(ServiceChatAdapter target, ServiceChatMessageVO message, ServiceChatAdapter.ChatViewHolder holder, int branch) {
        this.branch = branch;
        this.target = target;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0: {
                ServiceChatAdapter adapter = target;
                Intent intent = new Intent(adapter.context, ImagePreviewActivity.class);
                intent.putExtra(LogUtil.decode(""), message.getContent());
                Context context = adapter.context;
                // makeSceneTransitionAnimation needs an Activity, so adapter.context must be one,
                // or this cast throws ClassCastException.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, holder.agentMsgImage, LogUtil.decode(""));
                // The flag is set before startActivity, so it is already true when ServiceActivity
                // is paused as the preview opens.
                if (context instanceof ServiceActivity) {
                    ((ServiceActivity) context).keepAlive = true; // 标记正在打开图片预览
                }
                context.startActivity(intent, options.toBundle());
                break;
            }
            // The default case covers every branch value except 0, not just 1.
            default: {
                ServiceChatAdapter adapter = target;
                Intent intent = new Intent(adapter.context, ImagePreviewActivity.class);
                intent.putExtra(LogUtil.decode(""), message.getContent());
                Context context = adapter.context;
                // This path animates from the user's image view, while branch 0 animates from the
                // agent's.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, holder.userMsgImage, LogUtil.decode(""));
                if (context instanceof ServiceActivity) {
                    ((ServiceActivity) context).keepAlive = true; // 标记正在打开图片预览
                }
                context.startActivity(intent, options.toBundle());
                break;
            }
        }
    }
}
