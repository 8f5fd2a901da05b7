/*
 * Table that maps MixKey entries to float durations by shared index, searched linearly.
 */
package obretor.core;

/**
 * 过渡时长表: keyTable[i] 的时长是 valueTable[i].
 */
public final class MixTable {
    public MixKey[] keyTable = new MixKey[0];
    public float[] valueTable = new float[0];

    /** 键的位置; 没有时 -1. */
    public int indexOf(MixKey key) {
        // This calls key.equals, so key must be non-null; a null slot in keyTable simply does not
        // match.
        for (int i = 0; i < keyTable.length; i++) {
            if (key.equals(keyTable[i])) {
                return i;
            }
        }
        return -1;
    }
}
