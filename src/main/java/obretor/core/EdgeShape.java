package obretor.core;

/**
 * 边的样式; kind 0 是直边.
 */
public class EdgeShape {
    public final int kind;

    public EdgeShape(int kind) {
        this.kind = kind;
    }

    /**
     * 在边自己的坐标系里从 (0, 0) 沿 x 轴画出长 length 的边; center 是边中点到形状中心的距离.
     */
    public void buildEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        shapePath.lineTo(length, 0.0f);
    }

    /**
     * 边是否总要与形状求交 (超出形状边界的边).
     */
    public boolean forcesIntersection() {
        return false;
    }
}
