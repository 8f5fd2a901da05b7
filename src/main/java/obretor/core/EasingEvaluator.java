package obretor.core;

public final class EasingEvaluator extends FractionEvaluator {
    public EasingEvaluator(int resId) {
        super(resId);
    }

    @Override
    public final float interpolate(float fraction, float x) {
        return LerpMath.lerp(0.4f, 1f, fraction);
    }
}
