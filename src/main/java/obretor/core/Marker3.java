/*
 * Interface with no methods; implementers take on no obligations.
 */
package obretor.core;

public interface Marker3 {
}
