/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package obretor.core;

public interface TagMarker {
}
