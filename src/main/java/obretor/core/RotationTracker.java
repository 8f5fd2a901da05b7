/*
 * Base class for watching a view's rotation. rotation starts as the view's angle at construction,
 * and subclasses react in onRotationChanged.
 */
package obretor.core;

import android.view.View;

/**
 * 跟踪视图的旋转角度 (PreDrawListener 1 在每次绘制前比较): 角度变了就回调 onRotationChanged.
 */
public abstract class RotationTracker {
    public final View view;
    public float rotation;

    public RotationTracker(View view) {
        this.view = view;
        this.rotation = view.getRotation();
    }

    public abstract void onRotationChanged();
}
