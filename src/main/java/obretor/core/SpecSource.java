package obretor.core;

/**
 * 可增长的对象数组: items 的前 count 个是有效元素.
 */
public class SpecSource {
    public Object[] items = new Object[16];
    public int count;

    public Object get(int i) {
        if (i >= this.count) {
            throw new IndexOutOfBoundsException("index " + i + ", count " + this.count);
        }
        return this.items[i];
    }

    public void push(Object obj) {
        if (this.count == this.items.length) {
            getArrayCopy(Math.max(8, this.count * 2));
        }
        this.items[this.count++] = obj;
    }

    /**
     * 换成一个长度为 newSize 的新数组 (保留能放下的元素) 并返回它.
     */
    public Object[] getArrayCopy(int newSize) {
        Object[] newItems = new Object[newSize];
        System.arraycopy(this.items, 0, newItems, 0, Math.min(this.count, newSize));
        this.items = newItems;
        return newItems;
    }

    public void removeAt(int i) {
        if (i >= this.count) {
            throw new IndexOutOfBoundsException("index " + i + ", count " + this.count);
        }
        this.count--;
        System.arraycopy(this.items, i + 1, this.items, i, this.count - i);
        this.items[this.count] = null;
    }

    public void clear() {
        for (int i = 0; i < this.count; i++) {
            this.items[i] = null;
        }
        this.count = 0;
    }

    public Object pop() {
        if (this.count == 0) {
            throw new IllegalStateException("empty");
        }
        this.count--;
        Object item = this.items[this.count];
        this.items[this.count] = null;
        return item;
    }
}
