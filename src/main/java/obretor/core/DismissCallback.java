/*
 * When the spinner's popup closes, removes the global layout listener from the spinner's view tree
 * so it stops running for a dismissed popup.
 */
package obretor.core;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * 下拉框弹出列表收起时, 撤下它在下拉框视图树上注册的布局回调.
 */
public final class DismissCallback implements PopupWindow.OnDismissListener {
    public final SpinnerPopup popup;
    public final GlobalLayoutCallback layoutCallback;

    public DismissCallback(SpinnerPopup popup, GlobalLayoutCallback layoutCallback) {
        this.popup = popup;
        this.layoutCallback = layoutCallback;
    }

    @Override
    public void onDismiss() {
        ViewTreeObserver observer = this.popup.spinner.getViewTreeObserver();
        // Removal only takes effect when layoutCallback is the same instance that was added to
        // this observer.
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(this.layoutCallback);
        }
    }
}
