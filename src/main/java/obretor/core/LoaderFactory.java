/*
 * Builds a ModelSource from a SourceFactory through createStore, and lets the owner wind down
 * through onReset.
 */
package obretor.core;

/**
 * 造一个模型来源; onReset 在不再需要时收尾.
 */
public interface LoaderFactory {
    ModelSource createStore(SourceFactory factory);

    void onReset();
}
