/*
 * Pairs a list of shadow operations with the matrix that places them on the shape.
 */
package obretor.core;

import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * 一组阴影操作和把它们放到形状上的变换.
 */
public final class ShadowOpsTransform {
    public final ArrayList ops;
    public final Matrix transform;

    public ShadowOpsTransform(ArrayList ops, Matrix transform) {
        this.ops = ops;
        this.transform = transform;
    }
}
