/*
 * Declares one no-argument release method for implementers to define.
 */
package obretor.core;

public interface Releasable {

    void release();
}
