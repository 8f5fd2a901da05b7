/*
 * Implements BridgeDelegate and declares no members of its own.
 */
package obretor.core;

public final class DefaultDelegate implements BridgeDelegate {
}
