/*
 * Compares an old list with a new list by index for a diff. Two items count as the same item, and
 * as having the same contents, when Intrinsics.areEqual finds them equal; that check is null-safe.
 */
package obretor.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class DiffCallback extends Preconditions {
    public final ArrayList oldList;
    public final List newList;

    public DiffCallback(ArrayList arrayList, List list) {
        Intrinsics.checkNotNullParameter(arrayList, "oldList");
        Intrinsics.checkNotNullParameter(list, "newList");
        this.oldList = arrayList;
        this.newList = list;
    }

    /**
     * Both indices must be in range for their lists, or get throws.
     */
    public final boolean areItemsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.oldList.get(i), this.newList.get(i2));
    }

    public final boolean areContentsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.oldList.get(i), this.newList.get(i2));
    }
}
