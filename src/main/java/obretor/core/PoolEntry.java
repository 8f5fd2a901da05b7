package obretor.core;

/**
 * Per-type entry of a view pool; LazySparseMap creates it on first use.
 */
public final class PoolEntry {
}
