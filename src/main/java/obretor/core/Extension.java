/*
 * Declares an empty interface with no methods for classes to implement.
 */
package obretor.core;

public interface Extension {}
