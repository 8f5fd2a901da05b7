/*
 * Wraps a libGDX Array whose items may be shared with backingArray, and copies the elements away
 * before any indexed read or mutation can touch the shared array. get, resize, removeIndex, clear
 * and pop each call copyOnWrite first. spareArray is a buffer that a single copy can take over.
 */
package obretor.core;

import com.badlogic.gdx.utils.Array;

import java.util.Arrays;

public final class CopyOnWriteStack extends Array {
    public Object[] backingArray;
    public Object[] spareArray;
    public int size;

    @Override
    public final Object get(int i) {
        copyOnWrite();
        return super.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw null;
    }

    // Detaches the elements from the shared backing array before a mutation,
    // reusing the spare array when it is large enough.
    public final void copyOnWrite() {
        Object[] objArr = this.backingArray;
        if (objArr != null && objArr == items) {
            Object[] objArr2 = this.spareArray;
            // A spare shorter than the live element count cannot hold them, so a fresh copy at
            // full capacity is made instead. Otherwise the spare is used once and then cleared, so
            // it is never handed out again while it serves as items.
            if (objArr2 == null || objArr2.length < super.size) {
                this.items = Arrays.copyOf(items, items.length);
            } else {
                System.arraycopy(items, 0, objArr2, 0, super.size);
                this.items = this.spareArray;
                this.spareArray = null;
            }
        }
    }

    @Override
    public final Object[] resize(int i) {
        copyOnWrite();
        return super.resize(i);
    }

    @Override
    public final Object removeIndex(int i) {
        copyOnWrite();
        return super.removeIndex(i);
    }

    @Override
    public final void clear() {
        copyOnWrite();
        super.clear();
    }

    @Override
    public final Object pop() {
        copyOnWrite();
        return super.pop();
    }
}
