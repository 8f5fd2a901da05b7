/*
 * Animator listener that applies each frame to its target according to kind; only kind 2 has any
 * effect.
 */
package obretor.core;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ValueUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 2:
                // 网页加载进度条
                ((ProgressBar) target).setProgress((Integer) animation.getAnimatedValue());
                break;
        }
    }
}
