/*
 * Static wrappers around keystore and window-inset calls that exist only from API 30, so callers
 * must reach them only on API 30 or newer.
 */
package obretor.core;

import android.graphics.Insets;
import android.security.keystore.KeyGenParameterSpec;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class Api30Impl {
    public static void noOp() {}
    public static void setUserAuthenticationParameters(KeyGenParameterSpec.Builder builder, int timeout, int type) {
        // timeout is in seconds, and type is a mask of KeyProperties AUTH_ flags.
        builder.setUserAuthenticationParameters(timeout, type);
    }
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
    public static void setDecorFitsSystemWindows(Window decor) {
        // Always passes true, so the window keeps fitting its content inside the system bars; this
        // wrapper cannot turn that off.
        decor.setDecorFitsSystemWindows(true);
    }
    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
