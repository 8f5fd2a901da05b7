/*
 * ModelSource that pairs an int kind with the SourceOption it fetches through, both fixed at
 * construction.
 */
package obretor.core;

/**
 * 由一个选项 (SourceOption) 决定取数方式的模型来源.
 */
public final class PairedSource implements ModelSource {
    public final int kind;
    public final SourceOption option;

    public PairedSource(int kind, SourceOption option) {
        this.kind = kind;
        this.option = option;
    }
}
