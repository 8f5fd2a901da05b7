/*
 * Applies each frame of a float ValueAnimator to the image view as horizontal translation, so the
 * animator's value range decides where the image slides.
 */
package obretor.core;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * 云朵飘动: 0 先移出右侧, 1 从左侧外循环移动; 都把动画值设为横向位移.
 */
public final class SwayUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView imageView;
    public final int kind;

    public SwayUpdateListener(ImageView imageView, int kind) {
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes the animator produces Float values; an int animator would throw
        // ClassCastException here.
        this.imageView.setTranslationX((Float) animation.getAnimatedValue());
    }
}
