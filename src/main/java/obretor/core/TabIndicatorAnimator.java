/*
 * Moves a tab indicator between two tabs as animationFraction runs from 0 to 1. Mode 0 stretches
 * it across, and any other mode fades it out and back in at the new tab; the top and bottom bounds
 * are kept.
 */
package obretor.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimator extends TabIndicatorInterpolator {
    public final int mode;

    public TabIndicatorAnimator(int mode) {
        this.mode = mode;
    }

    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View view, View view2, float animationFraction, Drawable drawable) {
        switch (mode) {
            case 0:
                RectF start = calculateIndicatorWidthForTab(tabLayout, view);
                RectF end = calculateIndicatorWidthForTab(tabLayout, view2);
                float progress;
                float progress2;
                // Moving right, the left edge eases in with 1 - cos(πf/2) while the right edge
                // leads with sin(πf/2), and the reverse when moving left, so the indicator
                // stretches midway. Example: from 0–100 to 200–300 at f = 0.5, left ≈ 59 and right
                // ≈ 241.
                if (start.left < end.left) {
                    progress = (float) (1.0d - Math.cos(3.141592653589793d * animationFraction / 2.0d));
                    progress2 = (float) Math.sin((animationFraction * 3.141592653589793d) / 2.0d);
                } else {
                    progress = (float) Math.sin((animationFraction * 3.141592653589793d) / 2.0d);
                    progress2 = (float) (1.0d - Math.cos((animationFraction * 3.141592653589793d) / 2.0d));
                }
                drawable.setBounds(AnimationUtils.lerp((int) start.left, (int) end.left, progress), drawable.getBounds().top, AnimationUtils.lerp((int) start.right, (int) end.right, progress2), drawable.getBounds().bottom);
                return;
            default:
                RectF endRect = calculateIndicatorWidthForTab(tabLayout, animationFraction < 0.5F ? view : view2);
                // Fades out on the old tab over 0 to 0.5 and in on the new tab over 0.5 to 1; at
                // 0.25 the alpha is 0.5, about 127.
                float startContentAlpha = animationFraction < 0.5F ? AnimationUtils.lerp(1.0F, 0.0F, 0.0F, 0.5F, animationFraction) : AnimationUtils.lerp(0.0F, 1.0F, 0.5F, 1.0F, animationFraction);
                drawable.setBounds((int) endRect.left, drawable.getBounds().top, (int) endRect.right, drawable.getBounds().bottom);
                drawable.setAlpha((int) (255.0F * startContentAlpha));
                return;
        }

    }
}
