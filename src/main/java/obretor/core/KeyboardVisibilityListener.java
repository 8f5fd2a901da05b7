/*
 * Watches the global layouts of a root view to infer whether the soft keyboard is showing, and
 * scrolls the activity's chat list to its last item whenever the keyboard changes to open.
 * keyboardOpen keeps the last inferred state, so only transitions act.
 */
package obretor.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.obretor.activity.base.ServiceActivity;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ServiceActivity activity;
    public boolean keyboardOpen;
    public final View rootView;

    public KeyboardVisibilityListener(ServiceActivity serviceActivity, View view) {
        this.activity = serviceActivity;
        this.rootView = view;
        this.keyboardOpen = false;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.rootView;
        view.getWindowVisibleDisplayFrame(rect);
        int height = view.getRootView().getHeight();
        // More than 15% of the root height hidden below the visible frame counts as an open keyboard
        boolean z = height - rect.bottom > height * 0.15d;
        // Example: with a root height of 2000 and a visible bottom of 1400, 600 is hidden, which
        // is above the 300 threshold, so the keyboard counts as open. Only the change from closed
        // to open scrolls.
        if (z != this.keyboardOpen) {
            this.keyboardOpen = z;
            if (z) {
                ServiceActivity serviceActivity = this.activity;
                LogUtil.decode("");
                // An empty list is skipped, since the target position itemCount - 1 would be -1.
                if (serviceActivity.adapter.getItemCount() > 0) {
                    serviceActivity.binding.chatList.smoothScrollToPosition(serviceActivity.adapter.getItemCount() - 1);
                }
            }
        }
    }
}
