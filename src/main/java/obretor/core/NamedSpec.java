package obretor.core;

public final class NamedSpec {
    public final String name;
    public final float scale;
    public final ValueList values;
    public final SpecSource source;

    public NamedSpec(String str, SpecSource specSource, float f) {
        if (str != null) {
            this.name = str;
            this.scale = f;
            ValueList valueList = new ValueList(specSource.count);
            this.values = valueList;
            this.source = specSource;
            int i = specSource.count;
            valueList.reserve(i);
            Object[] items = specSource.items;
            for (int index = 0; index < i; index++) {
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
