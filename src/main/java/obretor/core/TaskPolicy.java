/*
 * Immutable holder of one int kind, passed to TimeoutExecutor.submitAndWait.
 */
package obretor.core;

public final class TaskPolicy {
    public final int kind;

    public TaskPolicy(int kind) {
        this.kind = kind;
    }
}
