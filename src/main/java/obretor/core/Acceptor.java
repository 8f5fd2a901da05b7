/*
 * Callback contract that receives one value of any type and returns nothing.
 */
package obretor.core;

public interface Acceptor {
    void accept(Object value);
}
