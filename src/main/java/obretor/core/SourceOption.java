/*
 * Holds a single integer kind that is fixed when the object is constructed.
 */
package obretor.core;

public final class SourceOption {
    public final int kind;

    public SourceOption(int kind) {
        this.kind = kind;
    }
}
