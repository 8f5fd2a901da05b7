package obretor.core;

import android.graphics.RectF;

/**
 * Two scratch RectF objects in static fields, so every user shares the same instances.
 */
public abstract class RectTemps {
    public static final RectF tempRectA = new RectF();
    public static final RectF tempRectB = new RectF();
}
