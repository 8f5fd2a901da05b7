/*
 * Iterates an ObjectFloatMap's parallel key and value tables, yielding key and float pairs as
 * SimpleEntry objects for each non-null key slot. Its state lives in public fields that must be
 * reset before use: hasNext, nextIndex (the next occupied slot) and currentIndex (the slot last
 * returned). When valid is false, both hasNext and next throw IllegalStateException.
 */
package obretor.core;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the occupied slots of an ObjectFloatMap, handing out each key with its value.
 * ObjectFloatMap.iterator() resets it and moves it to the first occupied slot.
 */
public final class MapIterator implements Iterator {
    public final Object map;
    public boolean hasNext;
    public int nextIndex;
    public int currentIndex;
    public boolean valid = true;

    public MapIterator(Object map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        if (!valid) {
            throw new IllegalStateException("#iterator() cannot be used nested.");
        }
        return hasNext;
    }

    @Override
    public Object next() {
        // This is checked before valid, so an exhausted iterator throws NoSuchElementException
        // even when it has been invalidated.
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        if (!valid) {
            throw new IllegalStateException("#iterator() cannot be used nested.");
        }
        ObjectFloatMap floatMap = (ObjectFloatMap) map;
        Object[] keyTable = floatMap.keyTable;
        // Each call creates a fresh entry with a boxed float, so calling setValue on it does not
        // change the map.
        AbstractMap.SimpleEntry entry = new AbstractMap.SimpleEntry(keyTable[nextIndex], floatMap.valueTable[nextIndex]);
        currentIndex = nextIndex;
        // 前进到下一个有值的槽位
        while (true) {
            // For example, with keys at slots 1 and 4 of a length-6 table: after returning slot 1
            // the scan stops at 4, and after slot 4 it runs off the end and clears hasNext.
            nextIndex++;
            if (nextIndex >= keyTable.length) {
                hasNext = false;
                break;
            }
            if (keyTable[nextIndex] != null) {
                hasNext = true;
                break;
            }
        }
        return entry;
    }
}
