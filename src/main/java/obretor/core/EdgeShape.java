package obretor.core;

/**
 * 边的样式; kind 0 是直边.
 */
public class EdgeShape {
    public final int kind;

    public EdgeShape(int kind) {
        this.kind = kind;
    }
}
