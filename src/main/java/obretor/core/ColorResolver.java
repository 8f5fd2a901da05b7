/*
 * Resolves a color resource to its value through ContextCompat. resolve and resolveColor only call
 * getColor, so all three give the same result.
 */
package obretor.core;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * 取颜色资源的值.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolve(Context context, int colorRes) {
        return getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return getColor(context, colorRes);
    }
}
