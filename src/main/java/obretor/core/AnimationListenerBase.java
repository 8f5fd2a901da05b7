/*
 * Maps the view animator listener onto two hooks: start when the animation starts, finish when it
 * ends; a cancel calls neither.
 */
package obretor.core;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * 视图动画的监听: 开始时调 start(), 结束时调 finish().
 */
public abstract class AnimationListenerBase implements ViewPropertyAnimatorListener {

    public abstract void start();

    public abstract void finish();

    @Override
    public void onAnimationStart(View view) {
        start();
    }

    @Override
    public void onAnimationEnd(View view) {
        finish();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
