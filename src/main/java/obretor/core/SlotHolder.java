/*
 * Two parallel arrays, one of values and one of entries, both given the same length at
 * construction.
 */
package obretor.core;

public final class SlotHolder {
    public final Object[] values;
    public final SlotEntry[] entries;

    public SlotHolder(PoolContext context, int size) {
        this.values = new Object[size];
        this.entries = new SlotEntry[size];
    }
}
