/*
 * Corner shape drawn as a quarter arc whose radius is size times interpolation.
 */
package obretor.core;

/**
 * 圆弧角.
 */
public final class RoundCorner extends CornerShape {

    @Override
    public void getCornerPath(ShapePath shapePath, float interpolation, float size) {
        // For example, size 16 at interpolation 0.5 gives radius 8: the path starts at (0, 8), and
        // the arc from 180 to 270 degrees in (0,0)-(16,16) ends at (8, 0).
        float radius = size * interpolation;
        shapePath.reset(0.0f, radius, 180.0f, 270.0f);
        shapePath.addArc(0.0f, 0.0f, radius * 2.0f, radius * 2.0f, 180.0f, 90.0f);
    }
}
