/*
 * Static helper that reports whether a ViewGroup clips its children to its padding.
 */
package obretor.core;

import android.view.ViewGroup;

public abstract class ViewGroupUtil {
    public static boolean isClipToPadding(ViewGroup viewGroup) {
        return viewGroup.getClipToPadding();
    }
}
