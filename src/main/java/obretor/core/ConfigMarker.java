/*
 * Marker interface that declares no members beyond those it inherits from BaseMarker.
 */
package obretor.core;

public interface ConfigMarker extends BaseMarker {
}
