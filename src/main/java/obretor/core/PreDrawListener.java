/*
 * A single pre-draw callback that serves three kinds of target, chosen by type. Type 0 refreshes a
 * CoordinatorLayout's dependent children through CoordinatorDependents, and 1 reports rotation
 * changes of a RotationTracker's view. Any other value finishes a pending view transition held by
 * a TransitionView.
 */
package obretor.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Must match the runtime class of target, or the cast in onPreDraw throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public PreDrawListener(int value, Object obj) {
        this.type = value;
        this.target = obj;
    }

    /**
     * Every branch returns true, so the pending frame is never cancelled.
     */
    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                CoordinatorDependents.onChildViewsChanged((CoordinatorLayout) obj);
                return true;
            case 1:
                RotationTracker rotationTracker = (RotationTracker) obj;
                float rotation = rotationTracker.view.getRotation();
                // Fires only when the angle differs from the stored one, and the new value is
                // stored first, so onRotationChanged sees it and frames at an unchanged angle do
                // nothing.
                if (rotationTracker.rotation != rotation) {
                    rotationTracker.rotation = rotation;
                    rotationTracker.onRotationChanged();
                }
                return true;
            default:
                TransitionView transitionView = (TransitionView) obj;
                transitionView.postInvalidateOnAnimation();
                ViewGroup viewGroup = transitionView.container;
                if (viewGroup != null) {
                    View view = transitionView.child;
                    if (view != null) {
                        viewGroup.endViewTransition(view);
                        transitionView.container.postInvalidateOnAnimation();
                        // Clearing both fields makes the transition end only once; later frames
                        // only post an invalidation.
                        transitionView.container = null;
                        transitionView.child = null;
                    }
                }
                return true;
        }
    }
}
