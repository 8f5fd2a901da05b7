/*
 * Mutable holder of an index, a count and a float min and max.
 */
package obretor.core;

public final class RangeState {
    public int index;
    public int count;
    public float minValue;
    public float maxValue;
}
