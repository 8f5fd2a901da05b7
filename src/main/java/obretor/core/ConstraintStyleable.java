/*
 * Reads ConstraintLayout attributes that reference other views or set width and height
 * constraints, writing the results into a ConstraintAttrs. parseDimensionConstraints branches on
 * the value type: dimensions and integers set the size directly. Strings go to
 * parseDimensionString, which records a ratio, weight or width percent and makes the size 0.
 */
package obretor.core;

import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ViewGroup;

/**
 * ConstraintAttrs 解析布局属性用到的属性表与读值方法 (库里 ConstraintSet 的这两个方法不公开).
 */
public final class ConstraintStyleable {
    /** constraintlayout 的 Layout 属性表, ConstraintAttrs.attrMap 的键是其中的下标. */
    public static final int[] LAYOUT = androidx.constraintlayout.widget.R.styleable.Layout;

    private ConstraintStyleable() {
    }

    /**
     * 读一个引用别的视图的属性: 先按资源 id 读, 读不到 (-1) 时按整数读 (如 "parent" 即 0).
     */
    public static int lookupID(TypedArray typedArray, int index, int defValue) {
        int id = typedArray.getResourceId(index, defValue);
        // Only a -1 result triggers the integer read.
        if (id == -1) {
            id = typedArray.getInt(index, -1);
        }
        return id;
    }

    /**
     * 读 layout_constraintWidth / layout_constraintHeight (orientation 0 为宽, 1 为高) 写进 attrs:
     * 尺寸值直接作宽/高; 枚举 wrap (-4) 为受约束的 WRAP_CONTENT, match_constraint (-3) 为 0;
     * 字符串 "ratio=w:h" 记下比例, "weight=n" 记下权重, "parent=p" 记下宽度比例, 宽/高都成 0.
     */
    public static void parseDimensionConstraints(ConstraintAttrs attrs, TypedArray typedArray, int index, int orientation) {
        TypedValue value = typedArray.peekValue(index);
        // A missing attribute or a null target leaves attrs unchanged.
        if (attrs == null || value == null) {
            return;
        }
        int size;
        boolean constrained = false;
        if (value.type == TypedValue.TYPE_DIMENSION) {
            // Example: 48dp at density 2 becomes 96 pixels.
            size = typedArray.getDimensionPixelSize(index, 0);
        } else if (value.type == TypedValue.TYPE_STRING) {
            parseDimensionString(attrs, typedArray.getString(index), orientation);
            return;
        } else {
            size = typedArray.getInt(index, 0);
            // Any other integer is used as the size as read.
            if (size == -4) {
                size = ViewGroup.LayoutParams.WRAP_CONTENT;
                constrained = true;
            } else if (size == -3) {
                size = 0;
            }
        }
        if (orientation == 0) {
            attrs.layoutWidth = size;
            // The constrained-wrap flag goes to hasBarrier for width and to isGuideline for
            // height.
            attrs.hasBarrier = constrained;
        } else {
            attrs.layoutHeight = size;
            attrs.isGuideline = constrained;
        }
    }

    private static void parseDimensionString(ConstraintAttrs attrs, String text, int orientation) {
        if (text == null) {
            return;
        }
        int equal = text.indexOf('=');
        // Rejects text with no key or no value, such as "=2" or "weight=".
        if (equal <= 0 || equal >= text.length() - 1) {
            return;
        }
        String key = text.substring(0, equal).trim();
        String value = text.substring(equal + 1).trim();
        try {
            if ("ratio".equalsIgnoreCase(key)) {
                attrs.tagName = value;
            } else if ("weight".equalsIgnoreCase(key)) {
                if (orientation == 0) {
                    attrs.horizontalWeight = Float.parseFloat(value);
                } else {
                    attrs.verticalWeight = Float.parseFloat(value);
                }
            } else if ("parent".equalsIgnoreCase(key) && orientation == 0) {
                // The value is clamped to 0..1, so "parent=1.5" stores 1.0.
                attrs.widthPercent = Math.max(0f, Math.min(1f, Float.parseFloat(value)));
            } else {
                // An unknown key, or parent for height, returns before the size is cleared.
                return;
            }
        } catch (NumberFormatException e) {
            // A number that fails to parse also leaves the size unchanged.
            return;
        }
        // Example: "weight=2" with orientation 1 sets verticalWeight to 2.0 and layoutHeight to 0.
        if (orientation == 0) {
            attrs.layoutWidth = 0;
        } else {
            attrs.layoutHeight = 0;
        }
    }
}
