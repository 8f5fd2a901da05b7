/*
 * Abstract base class with no members of its own.
 */
package obretor.core;

public abstract class BaseParameters {
}
