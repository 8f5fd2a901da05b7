/*
 * Reacts to each global layout pass of a view tree. Only kind 2, with a spinner popup as the
 * target, does anything; every other kind returns at once.
 */
package obretor.core;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * 视图树布局完成的回调, 按 kind 分派.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (this.kind) {
            case 2: {
                // 下拉框弹出列表: 下拉框已不在屏幕上则收起, 否则按新的布局重算宽度并更新位置
                SpinnerPopup popup = (SpinnerPopup) this.target;
                // getGlobalVisibleRect returns false when no part of the spinner is on screen.
                if (!popup.spinner.isAttachedToWindow() || !popup.spinner.getGlobalVisibleRect(new Rect())) {
                    popup.dismiss();
                } else {
                    // The width is recomputed before show so that the popup takes the new size.
                    popup.computeContentWidth();
                    popup.show();
                }
                return;
            }
            default:
                return;
        }
    }
}
