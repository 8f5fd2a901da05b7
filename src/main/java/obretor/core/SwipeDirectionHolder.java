/*
 * A SwipeDismissBehavior that copies each direction it is given into a public field so other code
 * can read it back.
 */
package obretor.core;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * 记下滑动方向的滑动关闭行为 (库里的 swipeDirection 不对外).
 */
public class SwipeDirectionHolder extends SwipeDismissBehavior<View> {
    public int swipeDirection;

    @Override
    public void setSwipeDirection(int direction) {
        // Super runs first so the behaviour itself still uses the new direction.
        super.setSwipeDirection(direction);
        this.swipeDirection = direction;
    }
}
