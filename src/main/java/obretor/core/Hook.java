/*
 * Marker interface with no members.
 */
package obretor.core;

public interface Hook {
}
