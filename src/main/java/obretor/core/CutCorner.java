/*
 * Draws a corner as one straight cut whose size scales with interpolation.
 */
package obretor.core;

/**
 * 斜切角.
 */
public final class CutCorner extends CornerShape {

    @Override
    public void getCornerPath(ShapePath shapePath, float interpolation, float size) {
        // Example: size 8 and interpolation 0.5 give a cut of 4, a line from (0, 4) to (4, 0).
        float cut = size * interpolation;
        shapePath.reset(0.0f, cut, 180.0f, 270.0f);
        shapePath.lineTo(cut, 0.0f);
    }
}
