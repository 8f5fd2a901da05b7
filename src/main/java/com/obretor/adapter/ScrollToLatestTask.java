/*
 * Scrolls the chat list of the ServiceActivity behind a ServiceChatAdapter to its last item. Both
 * branches of the type switch do the same thing.
 */
package com.obretor.adapter;

import com.obretor.activity.base.ServiceActivity;

import obretor.core.LogUtil;

public final class ScrollToLatestTask implements Runnable {

    public final int type;
    public final ServiceChatAdapter owner;

    public ScrollToLatestTask(ServiceChatAdapter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {

                LogUtil.text("");
                // owner.context must be a ServiceActivity, otherwise the cast throws
                // ClassCastException.
                ServiceActivity activity = (ServiceActivity) owner.context;
                LogUtil.text("");
                // The item count is read when the task runs, so items added before then are
                // included: with 10 items it scrolls to position 9.
                activity.binding.chatList.scrollToPosition(activity.adapter.getItemCount() - 1);
                break;
            }
            default: {

                LogUtil.text("");
                ServiceActivity activity2 = (ServiceActivity) owner.context;
                LogUtil.text("");
                activity2.binding.chatList.scrollToPosition(activity2.adapter.getItemCount() - 1);
                break;
            }
        }
    }
}
