/*
 * Collects the four corner shapes, four corner sizes and four edges of a shape, and copies them
 * into a new ShapeAppearance on build. The no-argument constructor fills every part with round
 * corners of size 0 and EdgeShape(0) edges. The int constructor leaves all twelve fields null, so
 * build then copies nulls. setAllCornerSizes replaces the four sizes at once.
 */
package obretor.core;

public final class ShapeAppearanceBuilder {
    public CornerShape topLeftCorner;
    public CornerShape topRightCorner;
    public CornerShape bottomRightCorner;
    public CornerShape bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public EdgeShape topEdge;
    public EdgeShape rightEdge;
    public EdgeShape bottomEdge;
    public EdgeShape leftEdge;

    public static void validateCornerTreatment(CornerShape corner) {
        if (corner instanceof RoundCorner) {
            ((RoundCorner) corner).getClass();
            return;
        }
        if (corner instanceof CutCorner) {
            ((CutCorner) corner).getClass();
        }
    }

    /**
     * Copies references, not objects: a built shape and this builder share the same corner, size
     * and edge instances until a field here is reassigned.
     */
    public final ShapeAppearance build() {
        ShapeAppearance shape = new ShapeAppearance(0);
        shape.topLeftCorner = topLeftCorner;
        shape.topRightCorner = topRightCorner;
        shape.bottomRightCorner = bottomRightCorner;
        shape.bottomLeftCorner = bottomLeftCorner;
        shape.topLeftCornerSize = topLeftCornerSize;
        shape.topRightCornerSize = topRightCornerSize;
        shape.bottomRightCornerSize = bottomRightCornerSize;
        shape.bottomLeftCornerSize = bottomLeftCornerSize;
        shape.topEdge = topEdge;
        shape.rightEdge = rightEdge;
        shape.bottomEdge = bottomEdge;
        shape.leftEdge = leftEdge;
        return shape;
    }

    /**
     * Each corner gets its own FixedCornerSize; for example, setAllCornerSizes(8f) makes four
     * separate size-8 objects, and shapes built earlier keep their old sizes.
     */
    public final void setAllCornerSizes(float size) {
        topLeftCornerSize = new FixedCornerSize(size);
        topRightCornerSize = new FixedCornerSize(size);
        bottomRightCornerSize = new FixedCornerSize(size);
        bottomLeftCornerSize = new FixedCornerSize(size);
    }

    /**
     * Defaults give every corner a RoundCorner with a FixedCornerSize of 0 and every edge an
     * EdgeShape(0).
     */
    public ShapeAppearanceBuilder() {
        topLeftCorner = new RoundCorner();
        topRightCorner = new RoundCorner();
        bottomRightCorner = new RoundCorner();
        bottomLeftCorner = new RoundCorner();
        topLeftCornerSize = new FixedCornerSize(0);
        topRightCornerSize = new FixedCornerSize(0);
        bottomRightCornerSize = new FixedCornerSize(0);
        bottomLeftCornerSize = new FixedCornerSize(0);
        topEdge = new EdgeShape(0);
        rightEdge = new EdgeShape(0);
        bottomEdge = new EdgeShape(0);
        leftEdge = new EdgeShape(0);
    }

    /** Leaves every part unset. */
    public ShapeAppearanceBuilder(int unused) {
    }
}
