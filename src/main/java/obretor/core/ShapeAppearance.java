/*
 * Plain holder for a shape's four corner shapes, four corner sizes and four edge shapes. All
 * twelve fields are public and start null.
 */
package obretor.core;

/**
 * 形状外观: 四个角的样式与大小, 四条边的样式.
 */
public final class ShapeAppearance {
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

    /**
     * 各部分留空, 由构建器填写.
     */
    public ShapeAppearance(int unused) {
    }
}
