/*
 * A ModelSource that holds only the kind int given at construction.
 */
package obretor.core;

/**
 * 不提供任何数据的模型来源.
 */
public final class EmptySource implements ModelSource {
    public final int kind;

    public EmptySource(int kind) {
        this.kind = kind;
    }
}
