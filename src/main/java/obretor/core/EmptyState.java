/*
 * State with no node list: getSnapshot returns null, isActive reports the constructor flag, and
 * toString prints Empty{Active} or Empty{New} to match.
 */
package obretor.core;

public final class EmptyState implements IncompleteState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final StateNodeList getSnapshot() {
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.isActive() ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
