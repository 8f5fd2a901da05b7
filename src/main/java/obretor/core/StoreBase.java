/*
 * Declares an empty abstract base class with no members.
 */
package obretor.core;

public abstract class StoreBase {
}
