/*
 * Holds a shared static SparseArray keyed by the integers 0 through 24. It is filled once, when
 * the class initialises, with the result of LogUtil.decode for each key.
 */
package obretor.core;

import android.util.SparseArray;

public abstract class SparseStringTable {
    /**
     * The capacity of 25 matches the number of keys put below, so the array does not grow during
     * setup; the field is public and the map mutable, so callers can change entries.
     */
    public static final SparseArray TABLE = new SparseArray<>(25);
    static {
        TABLE.put(0, LogUtil.decode(""));
        TABLE.put(1, LogUtil.decode(""));
        TABLE.put(2, LogUtil.decode(""));
        TABLE.put(3, LogUtil.decode(""));
        TABLE.put(4, LogUtil.decode(""));
        TABLE.put(5, LogUtil.decode(""));
        TABLE.put(6, LogUtil.decode(""));
        TABLE.put(7, LogUtil.decode(""));
        TABLE.put(8, LogUtil.decode(""));
        TABLE.put(9, LogUtil.decode(""));
        TABLE.put(10, LogUtil.decode(""));
        TABLE.put(11, LogUtil.decode(""));
        TABLE.put(12, LogUtil.decode(""));
        TABLE.put(13, LogUtil.decode(""));
        TABLE.put(14, LogUtil.decode(""));
        TABLE.put(15, LogUtil.decode(""));
        TABLE.put(16, LogUtil.decode(""));
        TABLE.put(17, LogUtil.decode(""));
        TABLE.put(18, LogUtil.decode(""));
        TABLE.put(19, LogUtil.decode(""));
        TABLE.put(20, LogUtil.decode(""));
        TABLE.put(21, LogUtil.decode(""));
        TABLE.put(22, LogUtil.decode(""));
        TABLE.put(23, LogUtil.decode(""));
        TABLE.put(24, LogUtil.decode(""));
    }
}
