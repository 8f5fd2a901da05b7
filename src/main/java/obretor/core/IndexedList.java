/*
 * Marker interface that declares no members.
 */
package obretor.core;

public interface IndexedList {
}
