/*
 * A CornerSize that returns the stored size for any bounds and never reads them.
 */
package obretor.core;

import android.graphics.RectF;

/**
 * 固定的圆角大小, 与边界无关.
 */
public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return this.size;
    }
}
