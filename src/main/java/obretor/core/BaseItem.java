/*
 * Abstract base with no members; it adds only a common supertype.
 */
package obretor.core;

public abstract class BaseItem {
}
