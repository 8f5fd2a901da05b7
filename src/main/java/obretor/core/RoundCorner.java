package obretor.core;

/**
 * 圆弧角.
 */
public final class RoundCorner extends CornerShape {
}
