/*
 * Abstract type with no members; subclasses inherit only the type itself.
 */
package obretor.core;

public abstract class BaseNode2 {
}
