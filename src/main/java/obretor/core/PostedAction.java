/*
 * Runnable meant for posting to a view. Only kind 3 does anything: it shows the soft keyboard for
 * the target, which must then be a View. Every other kind returns at once.
 */
package obretor.core;

import android.view.View;

/**
 * 投递到视图消息队列的动作: 3 弹出软键盘.
 */
public final class PostedAction implements Runnable {
    public final int kind;
    public final Object target;

    public PostedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                ViewUtils.setSoftInputVisible((View) this.target, true);
                return;
            default:
                return;
        }
    }
}
