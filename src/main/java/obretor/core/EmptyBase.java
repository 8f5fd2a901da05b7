/*
 * Abstract class with no members, adding no state or behaviour.
 */
package obretor.core;

public abstract class EmptyBase {
}
