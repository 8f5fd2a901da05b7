/*
 * Empty interface for the delegate types passed to BridgeBase.supports.
 */
package obretor.core;

public interface BridgeDelegate {
}
