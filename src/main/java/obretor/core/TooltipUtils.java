package obretor.core;

import android.view.View;

/**
 * Helper to access tooltip APIs.
 */
public abstract class TooltipUtils {
    public static void setTooltip(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
