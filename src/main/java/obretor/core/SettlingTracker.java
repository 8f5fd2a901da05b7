/*
 * Drives a side sheet's settle animation. continueSettlingToState records the target and posts one
 * settle runnable on the next animation frame, and the posted flag stops repeat calls from posting
 * it twice.
 */
package obretor.core;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * 侧边面板滑向目标状态的过程: 每个动画帧推进一次拖拽助手, 直到停在目标状态 (ActionRunnable2 19).
 */
public final class SettlingTracker {
    public final SideSheetBehavior behavior;
    public final View view;
    public final ViewDragHelper dragHelper;
    public int targetState;
    public boolean settleRunnablePosted;
    private final ActionRunnable2 settleRunnable = new ActionRunnable2(19, this);

    public SettlingTracker(SideSheetBehavior behavior, View view, ViewDragHelper dragHelper) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    public void continueSettlingToState(int state) {
        this.targetState = state;
        // While a post is pending, only targetState changes, so the pending runnable settles to
        // the newest target.
        if (!this.settleRunnablePosted) {
            ViewCompat.postOnAnimation(this.view, this.settleRunnable);
            this.settleRunnablePosted = true;
        }
    }
}
