/*
 * Strategy that turns a shape's bounds into one corner size value.
 */
package obretor.core;

import android.graphics.RectF;

/**
 * 圆角大小: 按形状的边界算出.
 */
public interface CornerSize {
    float getCornerSize(RectF bounds);
}
