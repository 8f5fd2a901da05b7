/*
 * Empty interface with no methods; implementers gain a shared type and nothing else.
 */
package obretor.core;

public interface KeyProvider {
}
