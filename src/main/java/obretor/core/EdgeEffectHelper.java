/*
 * Passes a pull delta and a touch displacement unchanged to EdgeEffect.onPull.
 */
package obretor.core;

import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {
    public static void pull(EdgeEffect view, float deltaDistance, float displacement) {
        view.onPull(deltaDistance, displacement);
    }
}
