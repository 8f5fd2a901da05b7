/*
 * Callback pair for swipe-to-dismiss: dismissing a view and redrawing its parent.
 */
package obretor.core;

import android.view.View;

/**
 * 滑动关闭: 把视图滑出; 重画父视图.
 */
public interface SwipeCallback {
    boolean performDismiss(View view);

    void invalidateParent();
}
