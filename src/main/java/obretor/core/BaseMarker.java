/*
 * Empty marker interface with no methods to implement.
 */
package obretor.core;

public interface BaseMarker {
}
