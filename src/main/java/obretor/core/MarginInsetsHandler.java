/*
 * Callback that receives window insets together with a view's initial margins and returns the
 * insets to pass on.
 */
package obretor.core;

import androidx.core.view.WindowInsetsCompat;

public interface MarginInsetsHandler {
    WindowInsetsCompat onApplyInsets(WindowInsetsCompat insets, MarginState initialMargin);
}
