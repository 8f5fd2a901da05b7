/*
 * Shares four public fields between two uses. add and removeAndShift treat storage as an Object[]
 * set with linear probing: mask is the length minus one, size counts entries and count is the
 * resize threshold. addPosition and collectPrefetchPositions treat storage as an int[] of (layout
 * position, pixel distance) pairs, with count as the number of pairs, and hand this object to the
 * LayoutManager so it can report prefetch positions. Each path casts storage to its own array
 * type, so storage must hold the matching array before either path is called.
 */
package obretor.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class LayoutPrefetchRegistry implements RecyclerView.LayoutManager.LayoutPrefetchRegistry {
    public Object storage;
    public int mask;
    public int count;
    public int size;
    // RecyclerView / LayoutManager 不公开的预取状态由这里保存
    public final PrefetchState prefetchState = new PrefetchState();

    // Clears the slot and moves later entries of the same probe chain back into the gap.
    public void removeAndShift(int slot, Object[] table, int mask) {
        int cur;
        // Size drops before the scan, so the caller must pass a slot that currently holds an
        // entry.
        size--;
        int index = slot;
        while(true) {
            cur = index + 1;
            while(true) {
                // Wraps the scan past the table end; it stops at the first empty slot, which the
                // 0.75 threshold in add keeps present.
                cur &= mask;
                Object val = table[cur];
                int hash;
                int probe;
                int hb;
                boolean movable;
                if(val == null) {
                    table[index] = null;
                    return;
                }
                hash = val.hashCode();
                hb = hash * -1640531527 ^ hash * -1640531527 >>> 16;
                // Home slot, mixed the same way as in add.
                probe = hb & mask;
                // Moves an entry only if its home slot is not in the range (gap, cur]. Example
                // with mask 7 and the gap at 2: an entry at 3 with home 2 moves, because 2 <= 2.
                // An entry at 3 with home 3 stays, because 3 lies in (2, 3]. When cur has wrapped
                // below the gap, the range splits and both conditions must hold.
                movable = index <= cur ? index >= probe || probe > cur : index >= probe && probe > cur;
                if(movable) {
                    // The moved entry fills the gap; its old slot becomes the new gap and scanning
                    // resumes after it.
                    table[index] = val;
                    index = cur;
                    break;
                }

                ++cur;
            }
        }
    }

    // Inserts the key with linear probing and doubles the table once the threshold is reached.
    public void add(Object key) {
        Object look;
        int hb;
        int cur;
        Object[] table = (Object[])this.storage;
        int mask = this.mask;
        int hash = key.hashCode();
        // Multiplies by a fixed constant and XORs in the upper 16 bits so that high hash bits also
        // affect the slot chosen by the mask.
        int probe = hash * -1640531527 ^ hash * -1640531527 >>> 16;
        int index = probe & mask;
        look = table[index];
        search: {
            if(look != null) {
                // An equal key already present leaves the table and size unchanged; a null key
                // fails at hashCode.
                if (look.equals(key)) {
                    return;
                }

                do {
                    ++index;
                    index &= mask;
                    look = table[index];
                    if (look == null) {
                        break search;
                    }
                } while(!look.equals(key));

                return;
            }
        }

        // Reached only with index at the first empty slot of the probe chain.
        table[index] = key;
        int elements = this.size;
        ++elements;
        this.size = elements;
        // Example: length 8 gives threshold 6, so the sixth insert doubles the table to 16, sets
        // mask 15 and sets threshold 12.
        if(elements >= this.count) {
            Object[] oldVals = (Object[])this.storage;
            index = oldVals.length;
            int newLength = index << 1;
            mask = newLength - 1;
            Object[] vals = new Object[newLength];
            int nx = elements;
            while(true) {
                hb = nx - 1;
                if(nx == 0) {
                    break;
                }

                // Walks the old array backward from its end, skipping empty slots, until all
                // elements entries are reinserted.
                do {
                    --index;
                    look = oldVals[index];
                } while(look == null);

                hash = look.hashCode();
                probe = hash * -1640531527 ^ hash * -1640531527 >>> 16;
                cur = probe & mask;
                if(vals[cur] != null) {
                    do {
                        ++cur;
                        cur &= mask;
                    } while(vals[cur] != null);
                }

                vals[cur] = oldVals[index];
                nx = hb;
            }

            this.mask = mask;
            this.count = (int)((float)newLength * 0.75f);
            this.storage = vals;
        }

    }

    @Override
    public void addPosition(int layoutPosition, int pixelDistance) {
        if(layoutPosition < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        } else if(pixelDistance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        } else {
            // Each pair takes two ints, so count*2 is the next free index.
            int storagePosition = this.count * 2;
            int[] data = (int[])this.storage;
            if(data == null) {
                // The first call allocates room for two pairs, filled with -1.
                data = new int[4];
                this.storage = data;
                Arrays.fill(data, -1);
            } else if(storagePosition >= data.length) {
                int[] old = data;
                // Grows once the array is full. Example: count 2 gives index 4 >= length 4, so the
                // array grows to length 8 and the old pairs are copied over.
                data = new int[this.count * 4];
                System.arraycopy(old, 0, data, 0, old.length);
                this.storage = data;
            }

            data = (int[])this.storage;
            data[storagePosition] = layoutPosition;
            data[storagePosition + 1] = pixelDistance;
            ++this.count;
        }
    }

    public void collectPrefetchPositions(RecyclerView recycler, boolean immediate) {
        // Resetting count and refilling with -1 drops the previous pass's pairs while keeping the
        // array for reuse.
        this.count = 0;
        if(this.storage != null) {
            Arrays.fill((int[])this.storage, -1);
        }

        RecyclerView.LayoutManager layout = recycler.getLayoutManager();
        // Collects only when there is an adapter and a layout manager with item prefetch enabled,
        // and skips while adapter updates are pending, which leaves count at 0.
        if(recycler.getAdapter() != null && layout != null && layout.isItemPrefetchEnabled()) {
            if(immediate) {
                if(!recycler.hasPendingAdapterUpdates()) {
                    layout.collectInitialPrefetchPositions(recycler.getAdapter().getItemCount(), this);
                }
            } else if(!recycler.hasPendingAdapterUpdates()) {
                // Passes mask and size as the dx and dy arguments, together with
                // prefetchState.state.
                layout.collectAdjacentPrefetchPositions(this.mask, this.size, prefetchState.state, this);
            }

            // Records only a new highest count and whether the initial pass produced it, then
            // calls updateViewCacheSize with the RecyclerView.
            if(this.count > prefetchState.prefetchMaxCountObserved) {
                prefetchState.prefetchMaxCountObserved = this.count;
                prefetchState.prefetchMaxObservedInInitialPrefetch = immediate;
                prefetchState.updateViewCacheSize(recycler);
            }

        }
    }
}
