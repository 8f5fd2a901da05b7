/*
 * Time-based interpolator that also reports its lag and whether it has come to rest.
 */
package obretor.core;

/**
 * 会停下来的插值器: 按时间取值, 并报告是否已静止.
 */
public interface RestingInterpolator {
    boolean isAtRest();

    float getLag();

    float getInterpolation(float time);
}
