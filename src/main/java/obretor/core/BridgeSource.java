/*
 * Mutable holder for one input value, given to BridgeBase.resolve.
 */
package obretor.core;

public final class BridgeSource {
    public Object value;
}
