/*
 * Abstract float mapping of fraction and x, keeping the resId given at construction.
 */
package obretor.core;

public abstract class FractionEvaluator {
    public final int resId;

    public FractionEvaluator(int resId) {
        this.resId = resId;
    }

    public abstract float interpolate(float fraction, float x);
}
