package obretor.core;

import android.view.View;

/**
 * Forwards a drag that starts on sourceView to a popup; PressCancelRunner does its timed steps.
 */
public abstract class TouchForwarder {
    public View sourceView;
    public boolean forwarding;
    public Runnable disallowIntercept;
    public Runnable triggerLongPress;

    /**
     * 取消尚未执行的定时步骤
     */
    public void clearCallbacks() {
        if (triggerLongPress != null) {
            sourceView.removeCallbacks(triggerLongPress);
        }
        if (disallowIntercept != null) {
            sourceView.removeCallbacks(disallowIntercept);
        }
    }

    /**
     * 开始转发时调用；返回 false 表示不转发
     */
    public abstract boolean onForwardingStarted();
}
