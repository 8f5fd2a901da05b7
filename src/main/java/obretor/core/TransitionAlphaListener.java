/*
 * Manages a view's transition alpha and layer type around an animation. On start it moves an
 * overlapping-rendering view onto a hardware layer and remembers doing so. On end it removes that
 * layer and, unless the animation ran in reverse, resets transition alpha to 1. When a transition
 * pauses it saves the alpha in a view tag, and it clears the tag on resume.
 */
package obretor.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Transition;

import app.wenyuai.top.R;

public final class TransitionAlphaListener extends AnimatorListenerAdapter implements TransitionEventListener {
    public final View view;
    /**
     * True only when onAnimationStart installed the hardware layer, so the end handler never
     * removes a layer set elsewhere.
     */
    public boolean layerChanged = false;
    @Override
    public final void onAnimationEnd(Animator animation) {
        onAnimationEnd(animation, false);
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        if (layerChanged) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        if (!isReverse) {
            TransitionViewUtils.setTransitionAlpha(view, 1F);
        }
    }

    public TransitionAlphaListener(View view) {
        this.view = view;
    }

    @Override
    public final void onTransitionStart(Transition transition) {

    }

    @Override
    public final void onTransitionEnd(Transition transition) {

    }

    @Override
    public final void onTransitionCancel(Transition transition) {

    }

    @Override
    public final void onTransitionPause(Transition transition) {

    }

    @Override
    public final void onTransitionResume() {
        view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void savePauseAlpha() {
        // A view that is not visible is saved as alpha 0 rather than with its current transition
        // alpha.
        float start = (view.getVisibility() == View.VISIBLE) ? TransitionViewUtils.impl.getTransitionAlpha(view) : 0.0F;
        this.view.setTag(R.id.transition_pause_alpha, start);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Alpha returns to 1 on cancel; the layer is left to onAnimationEnd, which Animator calls
        // after a cancel.
        TransitionViewUtils.setTransitionAlpha(view, 1F);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Only views with overlapping content and no layer of their own get the hardware layer.
        if (view.hasOverlappingRendering() && view.getLayerType() == View.LAYER_TYPE_NONE) {
            layerChanged = true;
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }
}
