/*
 * Single-method source of one untyped value, read through get().
 */
package obretor.core;

/**
 * 提供一个值.
 */
public interface ValueSupplier {
    Object get();
}
