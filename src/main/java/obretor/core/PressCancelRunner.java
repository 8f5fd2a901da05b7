/*
 * Runs one of two delayed touch actions for a TouchForwarder, chosen by type. 0 only stops the
 * source view's parent from intercepting touches. Any other value clears the owner's callbacks and
 * tries to begin forwarding, which cancels the source view's own press and sets the owner's
 * forwarding flag.
 */
package obretor.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PressCancelRunner implements Runnable {

    public final int type;

    public final TouchForwarder owner;

    public PressCancelRunner(TouchForwarder owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                ViewParent parent = owner.sourceView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
            default -> {
                TouchForwarder search = owner;
                search.clearCallbacks();
                {
                    View v = search.sourceView;
                    // Forwarding starts only on an enabled view that is not long-clickable, and
                    // only when onForwardingStarted agrees; otherwise only the callbacks are
                    // cleared.
                    if (v.isEnabled()
                            && !v.isLongClickable()
                            && search.onForwardingStarted()) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        long now = SystemClock.uptimeMillis();
                        // 3 is MotionEvent.ACTION_CANCEL
                        final MotionEvent e = MotionEvent.obtain(now, now,
                                3, 0, 0, 0);
                        v.onTouchEvent(e);
                        e.recycle();
                        search.forwarding = true;
                    }
                }
            }
        }
    }
}
