/*
 * Corner size equal to another corner size plus a fixed delta, never below zero.
 */
package obretor.core;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize cornerSize;
    public final float delta;

    public OffsetCornerSize(float delta, CornerSize other) {
        // Nested offsets collapse into one: delta 2 around delta 3 around a base becomes delta 5
        // on the base, so getCornerSize makes a single call.
        while (other instanceof OffsetCornerSize) {
            delta += ((OffsetCornerSize) other).delta;
            other = ((OffsetCornerSize) other).cornerSize;
        }
        this.cornerSize = other;
        this.delta = delta;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // Clamped at 0: a base of 4 with delta -6 gives 0, not -2.
        return Math.max(0.0F, this.cornerSize.getCornerSize(rectF) + this.delta);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize cornerSizeAppearanceSizeResolverRelativeCornerSizeResolverResolver =
                (OffsetCornerSize) obj;
        // Equal when base and delta match; hashCode uses the same two values.
        return cornerSize.equals(cornerSizeAppearanceSizeResolverRelativeCornerSizeResolverResolver.cornerSize)
                && delta
                == cornerSizeAppearanceSizeResolverRelativeCornerSizeResolverResolver.delta;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{cornerSize, delta});
    }
}
