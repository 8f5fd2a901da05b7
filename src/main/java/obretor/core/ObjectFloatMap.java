/*
 * Maps non-null object keys to float values in open-addressing tables. keyTable and valueTable are
 * parallel arrays in which a null key marks an empty slot. indexOf hashes a key to a start slot
 * using shift and probes forward with wraparound through mask; equals relies on it, and hashCode
 * and toString scan every slot. iterator reuses two cached MapIterator objects, handing them out
 * alternately. size, mask and shift must match keyTable for lookups to work.
 */
package obretor.core;

import java.util.Iterator;

public final class ObjectFloatMap implements Iterable {
    /**
     * Created lazily on the first iterator call together with values; both stay bound to this map.
     */
    public transient MapIterator keys;
    public Object[] keyTable;
    /**
     * Must equal keyTable.length - 1 with a power-of-two length, so that & mask wraps a probe from
     * the last slot back to 0.
     */
    public int mask;
    /**
     * Must be chosen so the unsigned shift of the 64-bit product leaves an index below
     * keyTable.length.
     */
    public int shift;
    public int size;
    public float[] valueTable;
    public transient MapIterator values;

    @Override
    public final Iterator iterator() {
        if (this.keys == null) {
            this.keys = new MapIterator(this);
            this.values = new MapIterator(this);
        }
        // the two iterators are handed out alternately
        MapIterator iterator;
        MapIterator other;
        // The iterator not currently valid is handed out and the other is marked invalid. Two
        // calls in a row return different objects, but a third call resets the one returned first.
        if (!this.keys.valid) {
            iterator = this.keys;
            other = this.values;
        } else {
            iterator = this.values;
            other = this.keys;
        }
        // Both indices start at -1, so the scan begins at slot 0 and stops at the first occupied
        // slot. For an all-empty table it sets hasNext to false.
        iterator.currentIndex = -1;
        iterator.nextIndex = -1;
        Object[] objArr = ((ObjectFloatMap) iterator.map).keyTable;
        int length = objArr.length;
        while (true) {
            int next = iterator.nextIndex + 1;
            iterator.nextIndex = next;
            if (next >= length) {
                iterator.hasNext = false;
                break;
            }
            if (objArr[next] != null) {
                iterator.hasNext = true;
                break;
            }
        }
        iterator.valid = true;
        other.valid = false;
        return iterator;
    }

    /**
     * Returns the slot that holds an equal key, or -(slot + 1) for the empty slot where the probe
     * stopped, e.g. -6 when slot 5 is empty, so -result - 1 gives the insertion point. The probe
     * ends only if keyTable holds the key or at least one empty slot.
     */
    public final int indexOf(Object object) {
        if (object != null) {
            int i7 = this.shift;
            // The hash code is multiplied as a long and its top bits are kept by an unsigned
            // shift, spreading nearby hash codes across the table.
            int i8 = (int) ((((long) object.hashCode()) * -7046029254386353131L) >>> i7);
            while (true) {
                Object[] objArr = this.keyTable;
                Object obj = objArr[i8];
                if (obj == null) {
                    return -(i8 + 1);
                }
                if (obj.equals(object)) {
                    return i8;
                }
                // Linear probing moves to the next slot and wraps from the last slot to 0.
                i8 = (i8 + 1) & this.mask;
            }
        } else {
            throw new IllegalArgumentException("key cannot be null.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectFloatMap)) {
            return false;
        }
        ObjectFloatMap objectFloatMap = (ObjectFloatMap) obj;
        // Maps of different size are unequal before any lookup is done.
        if (objectFloatMap.size != this.size) {
            return false;
        }
        Object[] objArr = this.keyTable;
        int length = objArr.length;
        for (int i7 = 0; i7 < length; i7++) {
            Object obj2 = objArr[i7];
            if (obj2 != null) {
                int indexOf = objectFloatMap.indexOf(obj2);
                // A missing key reads as 0.0f, so the extra lookup below tells an absent key apart
                // from one stored with 0.0f.
                float f7 = 0.0f;
                if (indexOf >= 0) {
                    f7 = objectFloatMap.valueTable[indexOf];
                }
                if (f7 == 0.0f && objectFloatMap.indexOf(obj2) < 0) {
                    return false;
                }
                // Plain float comparison, so 0.0f equals -0.0f and a NaN value never matches.
                if (f7 != this.valueTable[i7]) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i7 = this.size;
        Object[] objArr = this.keyTable;
        int length = objArr.length;
        for (int i8 = 0; i8 < length; i8++) {
            Object obj = objArr[i8];
            if (obj != null) {
                // Summing makes the result independent of slot order, so the same entries hash
                // alike in differently arranged tables.
                i7 += obj.hashCode() + Float.floatToRawIntBits(this.valueTable[i8]);
            }
        }
        return i7;
    }

    @Override
    public final String toString() {
        int i7;
        // An empty map returns {} without scanning.
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder(32);
        stringBuilder.append('{');
        Object[] objArr = this.keyTable;
        int length = objArr.length;
        // Scans slots from last to first. This loop writes the highest occupied slot with no
        // separator, and the next loop writes the rest prefixed by ", ", so keys a in slot 1 and b
        // in slot 3 print as {b=…, a=…}.
        while (true) {
            i7 = length - 1;
            if (length > 0) {
                Object obj = objArr[i7];
                if (obj != null) {
                    stringBuilder.append(obj);
                    stringBuilder.append('=');
                    stringBuilder.append(this.valueTable[i7]);
                    length = i7;
                    break;
                }
                length = i7;
            } else {
                break;
            }
        }
        while (true) {
            int i8 = i7 - 1;
            if (i7 > 0) {
                Object obj2 = objArr[i8];
                if (obj2 != null) {
                    stringBuilder.append(", ");
                    stringBuilder.append(obj2);
                    stringBuilder.append('=');
                    stringBuilder.append(this.valueTable[i8]);
                }
                i7 = i8;
            } else {
                stringBuilder.append('}');
                return stringBuilder.toString();
            }
        }
    }
}
