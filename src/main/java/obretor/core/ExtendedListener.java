/*
 * A marker interface that adds nothing to KeyProvider beyond its own type.
 */
package obretor.core;

public interface ExtendedListener extends KeyProvider {
}
