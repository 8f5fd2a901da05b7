package obretor.core;

/**
 * Marker interface with no methods, so implementing it adds nothing.
 */
public interface Flag {
}
