/*
 * Chains animations: when the watched animation ends, the stored next animator is started. kind is
 * kept but does not change the behaviour.
 */
package obretor.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * 动画结束后启动下一个 (6: 云朵移出右侧后开始循环飘动).
 */
public final class LoopStartListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ValueAnimator next;

    public LoopStartListener(int kind, ValueAnimator next) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation starts the
        // next one too.
        this.next.start();
    }
}
