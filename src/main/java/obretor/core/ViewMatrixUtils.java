/*
 * Builds the transform from a view's local coordinates to those of an ancestor CoordinatorLayout
 * by walking parent links upward.
 */
package obretor.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Utility methods for matrix manipulation.
 */
public abstract class ViewMatrixUtils {

    public static final ThreadLocal matrixCache = new ThreadLocal<>();
    public static final ThreadLocal tempMatrixCache = new ThreadLocal<>();

    public static void accumulateViewMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View && parent != coordinatorLayout) {
            View parentView = (View) parent;
            // Ancestors are applied first so each pre-multiplication nests the child inside its
            // parent; e.g. a child at left 10 in a parent at left 20 scrolled by 5 maps x 0 to 20
            // - 5 + 10 = 25.
            accumulateViewMatrix(coordinatorLayout, parentView, matrix);
            matrix.preTranslate((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
        }
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }
}
