/*
 * One no-argument, no-result method, so a lambda can implement it.
 */
package obretor.core;

public interface VoidCallback {
    void run();
}
