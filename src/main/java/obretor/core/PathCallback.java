/*
 * Holds the object that receives the shadow data gathered while a path is built.
 */
package obretor.core;

/**
 * 构建路径时收集阴影数据的回调; target 是接收阴影数据的 ShadowShapeDrawable.
 */
public final class PathCallback {
    public final Object target;

    public PathCallback(Object target) {
        this.target = target;
    }
}
