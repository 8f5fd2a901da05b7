package com.obretor.adapter;

import com.obretor.activity.base.ServiceActivity;

import obretor.core.ChatClickTarget;
import obretor.core.LogUtil;

public final class ScrollToLatestTask implements Runnable {

    public final int type;
    public final ChatClickTarget owner;

    public ScrollToLatestTask(ChatClickTarget owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                ServiceChatAdapter$1 listener = (ServiceChatAdapter$1) owner;

                LogUtil.text("");
                ServiceActivity activity = (ServiceActivity) listener.this$0.context;
                LogUtil.text("");
                activity.binding.recyclerView.five(activity.adapter.getItemCount() - 1);
                break;
            }
            default: {
                ServiceChatAdapter$2 listener2 = (ServiceChatAdapter$2) owner;

                LogUtil.text("");
                ServiceActivity activity2 = (ServiceActivity) listener2.this$0.context;
                LogUtil.text("");
                activity2.binding.recyclerView.five(activity2.adapter.getItemCount() - 1);
                break;
            }
        }
    }
}
