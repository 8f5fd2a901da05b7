/*
 * A KeyProvider that also maps one object to another via invoke.
 */
package obretor.core;

public interface Transformer extends KeyProvider {
    public Object invoke(Object object);
}
