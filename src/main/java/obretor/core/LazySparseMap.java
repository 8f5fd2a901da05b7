/*
 * Returns the PoolEntry stored under an id in a SparseArray, creating and storing an empty one on
 * first lookup.
 */
package obretor.core;

import android.util.SparseArray;

public final class LazySparseMap {
    public SparseArray entries;
    public int size;

    /**
     * entries must already be set, or the lookup throws NullPointerException.
     */
    public final PoolEntry getOrCreate(int deviceId) {
        SparseArray array = entries;
        PoolEntry map = (PoolEntry) array.get(deviceId);
        if (map == null) {
            map = new PoolEntry();
            array.put(deviceId, map);
        }
        return map;
    }
}
