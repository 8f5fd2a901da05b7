package obretor.core;

/**
 * 角的样式 (圆角或切角).
 */
public abstract class CornerShape {

    /**
     * 在角自己的坐标系里画出这个角: 从 (0, size) 画到 (size, 0), 原点是角的顶点.
     * interpolation 为 0 到 1, 按比例缩小角.
     */
    public abstract void getCornerPath(ShapePath shapePath, float interpolation, float size);
}
