/*
 * Empty interface; implementers gain the type but no methods to provide.
 */
package obretor.core;

public interface BaseIdSupplier {
}
