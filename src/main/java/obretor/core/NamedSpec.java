/*
 * Records a named spec: a name that must not be null, a scale, the source array, and a set of the
 * names of the SpecItem entries in that array, collected once at construction; toString returns
 * the name.
 */
package obretor.core;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

public final class NamedSpec {
    public final String name;
    public final float scale;
    public final ObjectSet values;
    public final Array source;

    /**
     * A null name throws before any field is assigned. Item names that repeat collapse into one
     * entry in `values`.
     */
    public NamedSpec(String str, Array specSource, float f) {
        if (str != null) {
            this.name = str;
            this.scale = f;
            ObjectSet valueList = new ObjectSet(specSource.size);
            this.values = valueList;
            this.source = specSource;
            int i = specSource.size;
            valueList.ensureCapacity(i);
            Object[] items = specSource.items;
            for (int index = 0; index < i; index++) {
                // Only the first `size` slots are read; later slots in the backing array are
                // ignored.
                valueList.add(((SpecItem) items[index]).name);
            }
            return;
        }
        throw new IllegalArgumentException("name cannot be null.");
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
