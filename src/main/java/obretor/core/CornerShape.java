package obretor.core;

/**
 * 角的样式 (圆角或切角).
 */
public abstract class CornerShape {
}
