/*
 * Marker interface with no methods; implementers only declare the type.
 */
package obretor.core;

public interface TaskContext {
}
