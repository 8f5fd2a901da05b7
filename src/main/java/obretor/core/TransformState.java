/*
 * Holds a 2D view transform both as an Android Matrix and as separate translate, scale and
 * rotation values, and keeps the two in step. set rebuilds the matrix from values, while
 * translateBy and zoomAt edit the matrix and then read the values back through syncFromMatrix.
 * compare, nearlyEqual and equals treat floats within 0.001 of each other as equal.
 */
package obretor.core;

import android.graphics.Matrix;

public final class TransformState {
    public final Matrix matrix = new Matrix();
    /**
     * A scratch buffer for Matrix.getValues that is reused on every sync; indices 2 and 5 hold the
     * translation.
     */
    public final float[] matrixValues = new float[9];
    public float rotation;
    public float scale = 1.0f;
    public float translateX;
    public float translateY;

    public static int compare(float f, float f2) {
        // Example: compare(1.0005f, 1f) returns 0 and compare(1.002f, 1f) returns 1.
        if (f > 0.001f + f2) {
            return 1;
        }
        return f < f2 - 0.001f ? -1 : 0;
    }

    public static boolean nearlyEqual(float f, float f2) {
        return f >= f2 - 0.001f && f <= f2 + 0.001f;
    }

    public final void set(float f, float f2, float f3, float f4) {
        // Rotation is folded into the range -180 to 180; for example, 270 becomes -90 and -190
        // becomes 170.
        while (f4 < -180.0f) {
            f4 += 360.0f;
        }
        while (f4 > 180.0f) {
            f4 -= 360.0f;
        }
        this.translateX = f;
        this.translateY = f2;
        this.scale = f3;
        this.rotation = f4;
        Matrix matrix = this.matrix;
        matrix.reset();
        // Scale and rotation are applied about the origin before the translation, so the matrix's
        // translation entries come out exactly (f, f2).
        if (f3 != 1.0f) {
            matrix.postScale(f3, f3);
        }
        if (f4 != 0.0f) {
            matrix.postRotate(f4);
        }
        matrix.postTranslate(f, f2);
    }

    public final void copyFrom(TransformState transformState) {
        this.translateX = transformState.translateX;
        this.translateY = transformState.translateY;
        this.scale = transformState.scale;
        this.rotation = transformState.rotation;
        this.matrix.set(transformState.matrix);
    }

    public final void translateBy(float f, float f2) {
        // f and f2 are absolute targets: the matrix moves by their difference from the current
        // values. For example, translateBy(10, 0) from x 4 shifts by 6 and ends at x 10.
        this.matrix.postTranslate(-this.translateX + f, -this.translateY + f2);
        syncFromMatrix(false, false);
    }

    public final void syncFromMatrix(boolean z, boolean z2) {
        float[] fArr = this.matrixValues;
        this.matrix.getValues(fArr);
        this.translateX = fArr[2];
        this.translateY = fArr[5];
        if (z) {
            // For scale s then rotation t, entries 1 and 4 are -s·sin t and s·cos t. Their
            // hypotenuse gives s back, and atan2 of entry 3 (s·sin t) over entry 4 gives t.
            // Example: s 2 at 90 degrees yields hypot 2 and atan2(2, 0) of 90 degrees.
            this.scale = (float) Math.hypot(fArr[1], fArr[4]);
        }
        if (z2) {
            this.rotation = (float) Math.toDegrees(Math.atan2(fArr[3], fArr[4]));
        }
    }

    public final void zoomAt(float f, float f2, float f3) {
        Matrix matrix = this.matrix;
        float f4 = this.scale;
        // Scaling by target over current about the pivot (f2, f3) makes the new scale equal f; for
        // example, going from 2 to 3 posts a factor of 1.5. The current scale must be non-zero.
        matrix.postScale(f / f4, f / f4, f2, f3);
        syncFromMatrix(true, false);
    }

    public final void copyMatrix(Matrix matrix) {
        matrix.set(this.matrix);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TransformState.class != obj.getClass()) {
            return false;
        }
        TransformState transformState = (TransformState) obj;
        // All four values must each lie within 0.001 of the other object's.
        if (nearlyEqual(transformState.translateX, this.translateX) && nearlyEqual(transformState.translateY, this.translateY) && nearlyEqual(transformState.scale, this.scale)) {
            return nearlyEqual(transformState.rotation, this.rotation);
        }
        return false;
    }

    public final int hashCode() {
        float f = this.translateX;
        // Zero is special-cased so that -0.0f and 0.0f, which compare equal with ==, also hash
        // alike.
        int floatToIntBits = (f != 0.0f ? Float.floatToIntBits(f) : 0) * 31;
        float f2 = this.translateY;
        int floatToIntBits2 = (floatToIntBits + (f2 != 0.0f ? Float.floatToIntBits(f2) : 0)) * 31;
        float f3 = this.scale;
        int floatToIntBits3 = (floatToIntBits2 + (f3 != 0.0f ? Float.floatToIntBits(f3) : 0)) * 31;
        float f4 = this.rotation;
        return floatToIntBits3 + (f4 != 0.0f ? Float.floatToIntBits(f4) : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("{x=");
        sb.append(this.translateX);
        sb.append(",y=");
        sb.append(this.translateY);
        sb.append(",zoom=");
        sb.append(this.scale);
        sb.append(",rotation=");
        sb.append(this.rotation);
        sb.append("}");
        return sb.toString();
    }
}
