/*
 * Single-method callback that receives one value of any type.
 */
package obretor.core;

public interface ValueConsumer {
    void accept(Object obj);
}
