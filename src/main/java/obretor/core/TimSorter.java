package obretor.core;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

import java.util.Comparator;

// Mode 2 holds the merge state of a stable object sort; any other mode holds a Path and a set of Paints.
public final class TimSorter {
    /**
     * Each positions array has one entry per slot of the colors array declared just above it.
     */
    public static final int[] THREE_STOP_COLORS = new int[3];
    public static final float[] THREE_STOP_POSITIONS = {0.0F, 0.5F, 1.0F};
    public static final int[] FOUR_STOP_COLORS = new int[4];
    public static final float[] FOUR_STOP_POSITIONS = {0.0F, 0.0F, 0.5F, 1.0F};
    /**
     * Each field below has a different type depending on the constructor mode; the casts in each
     * mode depend on that.
     */
    public Object comparator; // Comparator, or a fill Paint
    public int minGallop;
    public Object tempBuffer; // Object[], or a copy of the fill Paint
    public int maxTempSize;
    public Object sortArray; // Object[], or a Paint
    public Object runBases; // int[], or a Paint
    public int runCount;
    public Object runLengths; // int[], or a Path

    public TimSorter(int mode) {
        if (mode != 2) {
            this.runLengths = new Path();
            Paint frontPaint = new Paint();
            this.runBases = frontPaint;
            // sortArray must already be a Paint, because applyArgbColor sets its color. In this
            // mode, minGallop, maxTempSize and runCount hold color ints.
            this.sortArray = new Paint();

            // Derives three alpha variants of opaque black
            this.applyArgbColor(0xFF000000);

            frontPaint.setColor(Color.TRANSPARENT);

            Paint fillPaint = new Paint(Paint.DITHER_FLAG);
            this.comparator = fillPaint;
            fillPaint.setStyle(Paint.Style.FILL);

            // Copied after setStyle, so the copy also has the dither flag and FILL style.
            this.tempBuffer = new Paint(fillPaint);
        } else {
            // Starts at 7, the same count the gallop loops in mergeAt compare against.
            this.minGallop = 7;
            this.runCount = 0;
            this.tempBuffer = new Object[256];
            // runBases and runLengths are indexed together: entry i is the base and length of
            // pending run i, so there are at most 40 pending runs.
            this.runBases = new int[40];
            this.runLengths = new int[40];
        }
    }

    // Galloping search: returns the offset in a[base, base + len) of the first element not less than key.
    public static int gallopRight(Object key, Object[] a, int base, int len, int hint, Comparator c) {
        int lastOfs, ofs, m;
        // Gallops away from hint with offsets 1, 3, 7, 15, ... and then binary-searches the last
        // gap.
        if (c.compare(key, a[base + hint]) > 0) {
            int maxOfs = len - hint;
            lastOfs = 0;
            ofs = 1;
            while (ofs < maxOfs && c.compare(key, a[base+hint+ofs]) > 0) {
                lastOfs = ofs;
                ofs = (ofs << 1) + 1;
                // The shift overflowed int, so the search is capped at the end of the range.
                if (ofs <= 0) ofs = maxOfs;
            }
            if (ofs > maxOfs) ofs = maxOfs;
            lastOfs += hint;
            ofs += hint;
        }
        else { // key <= a[base + hint]
            int maxOfs = hint + 1;
            lastOfs = 0;
            ofs = 1;
            while (ofs < maxOfs && c.compare(key, a[base + hint - ofs]) <= 0) {
                lastOfs = ofs;
                ofs = (ofs << 1) + 1;
                if (ofs <= 0) ofs = maxOfs;
            }
            if (ofs > maxOfs) ofs = maxOfs;

            // Swap to make last & ofs positive
            int tmp = lastOfs;
            // Converts offsets counted leftward from hint into offsets from base. For example,
            // hint 5, lastOfs 1 and ofs 3 become 2 and 4.
            lastOfs = hint - ofs;
            ofs = hint - tmp;
        }

        // invariant: a[base + lastOfs] < key <= a[base + ofs]
        lastOfs++;
        // Binary search over (lastOfs, ofs]. The unsigned shift keeps the midpoint from
        // overflowing.
        while (lastOfs < ofs) {
            m = lastOfs + ((ofs - lastOfs) >>> 1);

            if (c.compare(key, a[base + m]) > 0) {
                lastOfs = m + 1;
            } else
                ofs = m;
        }

        return ofs;
    }

    // Galloping search: returns the offset in a[base, base + len) of the first element greater than key.
    public static int gallopLeft(Object key, Object[] a, int base, int len, int hint, Comparator c) {
        int lastOfs, ofs, m;
        if (c.compare(key, a[base + hint]) < 0) {
            int maxOfs = hint + 1;
            lastOfs = 0;
            ofs = 1;
            while (ofs < maxOfs && c.compare(key, a[base + hint - ofs]) < 0) {
                lastOfs = ofs;
                ofs = (ofs << 1) + 1;
                // The shift overflowed int, so the search is capped at hint + 1.
                if (ofs <= 0) ofs = maxOfs;
            }
            if (ofs > maxOfs) ofs = maxOfs;

            // Swap to make last & ofs positive
            int tmp = lastOfs;
            lastOfs = hint - ofs;
            ofs = hint - tmp;
        }
        else { // a[b + hint] <= key
            int maxOfs = len - hint;
            lastOfs = 0;
            ofs = 1;
            while (ofs < maxOfs && c.compare(key, a[base + hint + ofs]) >= 0) {
                lastOfs = ofs;
                ofs = (ofs << 1) + 1;
                if (ofs <= 0) ofs = maxOfs;
            }
            if (ofs > maxOfs) ofs = maxOfs;

            lastOfs += hint;
            ofs += hint;
        }

        // invariant: a[base + lastOfs] <= key < a[base + ofs]
        lastOfs++;
        while (lastOfs < ofs) {
            m = lastOfs + ((ofs - lastOfs) >>> 1);

            if (c.compare(key, a[base + m]) < 0) {
                ofs = m;
            } else {
                lastOfs = m + 1;
            }
        }

        return ofs;
    }

    // Stable insertion sort of a[lo, hi) where a[lo, start) is already sorted.
    public static void binarySort(Object[] a, int lo, int hi, int start, Comparator cmp) {
        // One element is already sorted, so insertion starts at lo + 1. Requires lo <= start <=
        // hi.
        if (start == lo)
            start++;

        for ( ; start < hi; start++) {
            Object pivot = a[start];

            // Find location to insert pivot to keep sort stable.
            int left = lo;
            int right = start;
            while (left < right) {
                int mid = (left + right) >>> 1;
                // Equal elements go to the right of existing ones, which keeps the sort stable.
                if (cmp.compare(pivot, a[mid]) < 0)
                    right = mid;
                else
                    left = mid + 1;
            }

            // The invariant here is: pivot >= all in [lo, left).
            //                    and pivot < all in [left, start).

            int num = start - left; // The number of element to move

            // Move right number element
            switch (num) {
                // Case 2 falls through into case 1 on purpose. Short moves skip arraycopy, and num
                // 0 goes through a zero-length copy.
                case 2: a[left + 2] = a[left + 1];
                case 1: a[left + 1] = a[left];
                    break;
                default: System.arraycopy(a, left, a, left + 1, num);
            }
            a[left] = pivot; // Reload pivot back
        }
    }

    // Returns the length of the run starting at lo, reversing it first if it is strictly descending.
    public static int countRunAndMakeAscending(Object[] a, int lo, int hi, Comparator c) {
        lo++;
        if (lo == hi) return 1;
        int end = lo+1;
        // Only strictly descending runs are reversed, so reversing never swaps equal elements.
        if (c.compare(a[lo], a[lo - 1]) < 0) { // decreasing order
            while (end < hi && c.compare(a[end], a[end - 1]) < 0) end++;
            // reverse the descending run
            int from = lo - 1, to = end - 1;
            while (from < to) {
                Object tmp = a[from]; a[from++] = a[to]; a[to--] = tmp;
            }
        }
        else { // a[lo] <= a[lo + 1]
            while (end < hi && c.compare(a[end], a[end-1]) >= 0) end++;
        }

        // For example, an original lo of 3 and end 7 give 7 - 3 = 4 elements, indexes 3 to 6.
        return end - (lo - 1);
    }

    // Merges the two adjacent runs at stack indices i and i + 1.
    public void mergeAt(int i) {
        int[] ar = (int[]) this.runBases;
        int b1 = ar[i];
        int[] al = (int[]) this.runLengths;
        int l1 = al[i];
        int b2 = ar[i + 1];
        int l2 = al[i + 1];
        // The merged length is stored before the stack shifts; base b1 stays the same.
        al[i] = l1 + l2;

        // When the third-from-top pair is merged, the top run slides down into slot i + 1.
        if (i == runCount - 3) {
            ar[i + 1] = ar[i + 2];
            al[i + 1] = al[i + 2];
        }
        runCount--;

        // Find where the first element of run2 goes in run1. Prior elements in run1 can be ignored (because they're already in place).
        Object[] arr = (Object[]) this.sortArray;
        // Elements of run1 up to k are no greater than run2's first element, so they stay where
        // they are.
        int k = gallopLeft(arr[b2], arr, b1, l1, 0, (Comparator) this.comparator);
        b1 += k;
        l1 -= k;
        if (l1 == 0) return;

        // Find where the last element of run1 goes in run2.  Following elements in run2 can be ignored (because they're already in place).
        Object[] arr2 = (Object[]) this.sortArray;
        // l2 becomes the count of run2 elements less than run1's last element; later ones are
        // already in place.
        l2 = gallopRight(arr2[b1 + l1 - 1], arr2, b2, l2, l2 - 1, (Comparator) this.comparator);
        if (l2 == 0) return;

        // Merge remaining runs using a temp copy of the smaller run.
        if (l1 <= l2) {
            // Copy run1 to a buffer.
            Object[] arr3 = (Object[]) this.sortArray;
            // Only the shorter run is buffered, so the temp buffer needs min(l1, l2) slots.
            Object[] tmp = ensureTempCapacity(l1);
            System.arraycopy(arr3, b1, tmp, 0, l1);

            int cur1 = 0, cur2 = b2 + 1, dest = b1 + 1;
            // After the trim, run2's first element is smaller than all of run1, so it goes first.
            arr3[b1] = arr3[b2];
            if (--l2 == 0) {
                System.arraycopy(tmp, cur1, arr3, dest, l1);
                return;
            }
            // The single remaining run1 element is larger than all of run2, so it goes last.
            if (l1 == 1) {
                System.arraycopy(arr3, cur2, arr3, dest, l2);
                arr3[dest + l2] = tmp[cur1];
                return;
            }

            Comparator c = (Comparator) this.comparator;
            int minGallop = this.minGallop;
            outer:
            while (true) {
                int cnt1 = 0, cnt2 = 0;
                do {
                    // On ties run1 wins, which keeps equal elements in their original order.
                    if (c.compare(arr3[cur2], tmp[cur1]) < 0) {
                        arr3[dest++] = arr3[cur2++];
                        cnt2++;
                        cnt1 = 0;
                        if (--l2 == 0) break outer;
                    } else {
                        arr3[dest++] = tmp[cur1++];
                        cnt1++;
                        cnt2 = 0;
                        // The loop stops with one run1 element left; the code after the loop
                        // places it at the end.
                        if (--l1 == 1) break outer;
                    }
                } while ((cnt1 | cnt2) < minGallop);

                do {
                    cnt1 = gallopLeft(arr3[cur2], tmp, cur1, l1, 0, c);
                    if (cnt1 != 0) {
                        System.arraycopy(tmp, cur1, arr3, dest, cnt1);
                        dest += cnt1;
                        cur1 += cnt1;
                        l1 -= cnt1;
                        if (l1 <= 1) break outer;
                    }

                    arr3[dest++] = arr3[cur2++];
                    if (--l2 == 0) break outer;

                    cnt2 = gallopRight(tmp[cur1], arr3, cur2, l2, 0, c);
                    if (cnt2 != 0) {
                        System.arraycopy(arr3, cur2, arr3, dest, cnt2);
                        dest += cnt2;
                        cur2 += cnt2;
                        l2 -= cnt2;
                        if (l2 == 0) break outer;
                    }

                    arr3[dest++] = tmp[cur1++];
                    if (--l1 == 1) break outer;
                    // Each galloping round lowers the threshold, and leaving gallop mode adds 2
                    // back.
                    minGallop--;
                } while (cnt1 >= 7 | cnt2 >= 7);

                if (minGallop < 0) minGallop = 0;
                minGallop += 2; // Penalize for leaving gallop mode
            }

            // The tuned threshold persists for later merges and is never below 1.
            this.minGallop = minGallop < 1 ? 1 : minGallop;

            if (l1 == 1) {
                System.arraycopy(arr3, cur2, arr3, dest, l2);
                arr3[dest + l2] = tmp[cur1];
            } else if (l1 == 0) {
                // run1's last element outranks the rest of run2, so l1 can only reach 0 if the
                // comparator is inconsistent.
                throw new IllegalArgumentException("Comparison method violates its general contract!");
            } else {
                System.arraycopy(tmp, cur1, arr3, dest, l1);
            }
        }
        else { // run2 shorter than run1
            // Copy run2 to a buffer.
            Object[] arr3 = (Object[]) this.sortArray;

            Object[] tmp = ensureTempCapacity(l2);
            System.arraycopy(arr3, b2, tmp, 0, l2);

            // Merges from the right. The cursors point at the last unmerged element of each run.
            int cur1 = b1 + l1 - 2, cur2 = l2 - 1, dest = b2 + l2 - 2;
            arr3[b2 + l2 - 1] = arr3[b1 + l1 - 1];
            if (--l1 == 0) {
                System.arraycopy(tmp, 0, arr3, dest - cur2, l2);
                return;
            }

            // Shift run1's remainder right by one, then put the single run2 element in front of
            // it.
            if (l2 == 1) {
                dest -= l1;
                cur1 -= l1;
                System.arraycopy(arr3, cur1 + 1, arr3, dest + 1, l1);
                arr3[dest] = tmp[cur2];
                return;
            } 

            Comparator c = (Comparator) this.comparator;
            int minGallop = this.minGallop;
            outer:
            while (true) {
                int cnt1 = 0, cnt2 = 0;
                do {
                    // Taking run1 only when strictly greater keeps equal run1 elements before
                    // run2's.
                    if (c.compare(tmp[cur2], arr3[cur1]) < 0) {
                        arr3[dest--] = arr3[cur1--];
                        cnt1++;
                        cnt2 = 0;
                        if (--l1 == 0) break outer;
                    } else {
                        arr3[dest--] = tmp[cur2--];
                        cnt2++;
                        cnt1 = 0;
                        if (--l2 == 1) break outer;
                    }
                } while ((cnt1 | cnt2) < minGallop);

                do {
                    // The hint l1 - 1 starts the gallop at run1's right end, where the backward
                    // merge is working.
                    cnt1 = l1 - gallopLeft(tmp[cur2], arr3, b1, l1, l1 - 1, c);
                    if (cnt1 != 0) {
                        dest -= cnt1;
                        cur1 -= cnt1;
                        l1 -= cnt1;
                        System.arraycopy(arr3, cur1 + 1, arr3, dest + 1, cnt1);
                        if (l1 == 0) break outer;
                    }

                    arr3[dest--] = tmp[cur2--];
                    if (--l2 == 1) break outer;

                    cnt2 = l2 - gallopRight(arr3[cur1], tmp, 0, l2, l2 - 1, c);
                    if (cnt2 != 0) {
                        dest -= cnt2;
                        cur2 -= cnt2;
                        l2 -= cnt2;
                        System.arraycopy(tmp, cur2 + 1, arr3, dest + 1, cnt2);
                        if (l2 <= 1) break outer;
                    }

                    arr3[dest--] = arr3[cur1--];
                    if (--l1 == 0) break outer;
                    minGallop--;
                } while (cnt1 >= 7 | cnt2 >= 7);
                if (minGallop < 0) minGallop = 0;
                minGallop += 2; // Penalize for leaving gallop mode
            }

            this.minGallop = minGallop < 1 ? 1 : minGallop;

            if (l2 == 1) {
                dest -= l1;
                cur1 -= l1;

                System.arraycopy(arr3, cur1+1, arr3, dest+1, l1);
                arr3[dest] = tmp[cur2];
            } else if (l2 == 0) {
                // run2's first element is known to be smallest, so l2 reaching 0 means an
                // inconsistent comparator.
                throw new IllegalArgumentException("Comparison method violates its general contract!");
            } else {
                System.arraycopy(tmp, 0, arr3, dest - cur2, l2);
            }
        }
    }

    public void applyArgbColor(int color) {
        this.minGallop = ColorUtils.setAlphaComponent(color, 68);
        this.maxTempSize = ColorUtils.setAlphaComponent(color, 20);
        this.runCount = ColorUtils.setAlphaComponent(color, 0);
        ((Paint) this.sortArray).setColor(this.minGallop);
    }

    // Returns a temp buffer of at least minCapacity elements, growing it when needed.
    public Object[] ensureTempCapacity(int minCapacity) {
        // Records the largest request even when no growth happens.
        maxTempSize = Math.max(maxTempSize, minCapacity);
        if (((Object[]) this.tempBuffer).length < minCapacity) {
            // Compute smallest power of 2 > minCapacity
            int newSize = minCapacity;
            // Smears the high bit down. For example, 300 becomes 511, and then 512 after the
            // increment.
            newSize |= newSize >> 1;
            newSize |= newSize >> 2;
            newSize |= newSize >> 4;
            newSize |= newSize >> 8;
            newSize |= newSize >> 16;
            newSize++;

            // Negative after overflow, which happens for minCapacity of 2^30 or more.
            if (newSize < 0)
                newSize = minCapacity;
            else
                newSize = Math.min(newSize, ((Object[]) this.sortArray).length >>> 1);

            // The old contents are dropped; callers copy into the buffer after this call.
            this.tempBuffer = new Object[newSize];
        }
        return (Object[]) this.tempBuffer;
    }

    /**
     * Leaves every field null or zero; neither mode is set up.
     */
    public TimSorter() {}
}
