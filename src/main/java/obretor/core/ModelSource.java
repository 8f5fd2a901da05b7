/*
 * Marker interface with no methods, implemented by model sources such as PairedSource.
 */
package obretor.core;

public interface ModelSource {
}
