/*
 * Holds only an immutable kind code and has no behaviour of its own.
 */
package obretor.core;

/**
 * 标识来源的工厂: kind 选出要造的来源.
 */
public final class ProviderFactory {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }
}
