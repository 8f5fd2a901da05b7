/*
 * Thin pass-through to View's transition-alpha accessors. The shared instance serves the instance
 * getter, and both calls need API 29 or later.
 */
package obretor.core;

import android.view.View;

/** 视图的过渡 alpha (View.get/setTransitionAlpha). */
public class TransitionViewUtils {
    public static final TransitionViewUtils impl = new TransitionViewUtils();

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
