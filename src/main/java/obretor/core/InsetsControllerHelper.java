/*
 * Makes system bar icons light by clearing the light-status and light-navigation appearance flags.
 * A null controller is ignored.
 */
package obretor.core;

import android.view.WindowInsetsController;

/**
 * 透明系统栏上的图标颜色: 深色页面用浅色图标.
 */
public final class InsetsControllerHelper {

    public static void configure(WindowInsetsController controller) {
        if (controller == null) {
            return;
        }
        // Value 0 under this mask turns both flags off.
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
