/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package obretor.core;

public interface EmptyMarker {
}
