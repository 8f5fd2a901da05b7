/*
 * Reacts to layout changes by kind. For kind 2 it scrolls the service chat to the newest message
 * when the view shrinks, as happens when the keyboard opens.
 */
package obretor.core;

import android.view.View;

import com.obretor.activity.base.ServiceActivity;

/**
 * 视图尺寸变化. kind 2: 客服消息列表变矮 (键盘弹出) 时滚到最后一条.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 2:
                // A smaller bottom means the view got shorter from below. The scroll is posted so
                // it runs after this layout pass.
                if (bottom < oldBottom) {
                    view.post(new ActionRunnable2(12, new ServiceCallback((ServiceActivity) target)));
                }
                return;
            default:
                return;
        }
    }
}
