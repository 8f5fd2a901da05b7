/*
 * Immutable pair of enabled and visible flags, fixed in the constructor.
 */
package obretor.core;

public final class StateFlags {
    public final boolean enabled;
    public final boolean visible;

    public StateFlags(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}
