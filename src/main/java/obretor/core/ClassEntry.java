/*
 * Pairs a data class with the resource class it can be decoded into.
 */
package obretor.core;

/**
 * 一条解码登记: 能从 dataClass 解出 resourceClass.
 */
public final class ClassEntry {
    public final Class dataClass;
    public final Class resourceClass;

    public ClassEntry(Class dataClass, Class resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
