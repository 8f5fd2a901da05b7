/*
 * Final class with no fields or methods, so it holds no state.
 */
package obretor.core;

public final class DefaultHolder {
}
