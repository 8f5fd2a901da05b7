/*
 * Declares an empty interface with no methods that types can implement.
 */
package obretor.core;

public interface SourceFactory {
}
