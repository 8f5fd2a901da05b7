package obretor.core;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout 绘制前的子视图变化分发: 库里的 onChildViewsChanged 不公开,
 * 这里经公开的 dispatchDependentViewsChanged 让依赖各个子视图的 Behavior 更新.
 */
public final class CoordinatorDependents {
    private CoordinatorDependents() {
    }

    public static void onChildViewsChanged(CoordinatorLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.dispatchDependentViewsChanged(parent.getChildAt(i));
        }
    }
}
