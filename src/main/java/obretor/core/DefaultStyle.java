/*
 * A final subclass of StyleBase that adds no members of its own.
 */
package obretor.core;

public final class DefaultStyle extends StyleBase {
}
