/*
 * State that reports whether it is active and gives a node-list snapshot.
 */
package obretor.core;

public interface IncompleteState {
    boolean isActive();

    StateNodeList getSnapshot();
}
