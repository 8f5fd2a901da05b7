package obretor.core;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

/**
 * 动画每一帧把当前值写到进度条上. kind 2: 网页加载进度.
 */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ProgressBar progressBar;

    public ValueUpdateListener(int kind, ProgressBar progressBar) {
        this.kind = kind;
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        progressBar.setProgress((Integer) animation.getAnimatedValue());
    }
}
