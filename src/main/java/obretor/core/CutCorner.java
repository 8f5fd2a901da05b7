package obretor.core;

/**
 * 斜切角.
 */
public final class CutCorner extends CornerShape {
}
