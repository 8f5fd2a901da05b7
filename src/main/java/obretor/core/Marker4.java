/*
 * Empty interface with no members, usable only as a type marker.
 */
package obretor.core;

public interface Marker4 {
}
