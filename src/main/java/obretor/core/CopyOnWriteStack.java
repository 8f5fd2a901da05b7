package obretor.core;

import java.util.Arrays;

public final class CopyOnWriteStack extends SpecSource {
    public Object[] backingArray;
    public Object[] spareArray;
    public int size;

    @Override
    public final Object get(int i) {
        copyOnWrite();
        return super.get(i);
    }

    @Override
    public final void push(Object obj) {
        throw null;
    }

    // Detaches the elements from the shared backing array before a mutation,
    // reusing the spare array when it is large enough.
    public final void copyOnWrite() {
        Object[] objArr = this.backingArray;
        if (objArr != null && objArr == items) {
            Object[] objArr2 = this.spareArray;
            if (objArr2 == null || objArr2.length < count) {
                this.items = Arrays.copyOf(items, items.length);
            } else {
                System.arraycopy(items, 0, objArr2, 0, count);
                this.items = this.spareArray;
                this.spareArray = null;
            }
        }
    }

    @Override
    public final Object[] getArrayCopy(int i) {
        copyOnWrite();
        return super.getArrayCopy(i);
    }

    @Override
    public final void removeAt(int i) {
        copyOnWrite();
        super.removeAt(i);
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
