/*
 * Declares access to a held value, its type and size, and clearing.
 */
package obretor.core;

public interface ValueHolder {
    void clear();

    int size();

    Class getValueType();

    Object get();
}
