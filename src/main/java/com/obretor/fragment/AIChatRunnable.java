/*
 * Runs a deferred call chosen by type: 0 calls AIFragment$1.refreshMessages, and any other value
 * calls AIFragment$2.clearPendingReply.
 */
package com.obretor.fragment;

import obretor.core.ActionListener;

public final class AIChatRunnable implements Runnable {
    public final int type;
    public final ActionListener target;

    public AIChatRunnable(ActionListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // target is cast to the class that the branch expects, so a listener of the other class
        // throws ClassCastException.
        switch (type) {
            case 0:
                AIFragment$1.refreshMessages((AIFragment$1) target);
                break;
            default:
                AIFragment$2.clearPendingReply((AIFragment$2) target);
                break;
        }
    }
}
