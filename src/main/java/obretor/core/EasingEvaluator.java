/*
 * Ignores x and maps fraction linearly onto 0.4 to 1: 0 gives 0.4, 0.5 gives 0.7 and 1 gives 1.
 */
package obretor.core;

import com.google.android.material.animation.AnimationUtils;

public final class EasingEvaluator extends FractionEvaluator {
    public EasingEvaluator(int resId) {
        super(resId);
    }

    @Override
    public final float interpolate(float fraction, float x) {
        return AnimationUtils.lerp(0.4f, 1f, fraction);
    }
}
