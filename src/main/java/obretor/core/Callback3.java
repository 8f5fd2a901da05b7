/*
 * Declares an empty interface with no methods; implementers gain only the type.
 */
package obretor.core;

public interface Callback3 {
}
