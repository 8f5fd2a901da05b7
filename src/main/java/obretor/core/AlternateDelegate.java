/*
 * A BridgeDelegate that adds no members of its own.
 */
package obretor.core;

public final class AlternateDelegate implements BridgeDelegate {
}
