/*
 * Extends KeyProvider with a no-argument invoke that returns an Object.
 */
package obretor.core;

public interface ValueProducer extends KeyProvider {
    Object invoke();
}
