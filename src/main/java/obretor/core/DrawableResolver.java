/*
 * Static helper that loads a drawable resource through ContextCompat.
 */
package obretor.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 取图形资源.
 */
public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable resolveDrawable(Context context, int drawableRes) {
        // ContextCompat uses the context's theme on newer API levels; an unknown id throws
        // Resources.NotFoundException.
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
