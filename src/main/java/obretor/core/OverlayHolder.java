/*
 * Holds the view that draws the overlay, in a mutable public field.
 */
package obretor.core;

import android.view.View;

/**
 * 画遮罩的视图.
 */
public final class OverlayHolder {
    public View view;
}
