/*
 * Marker interface that inherits its single contract unchanged from BaseIdSupplier.
 */
package obretor.core;

public interface BaseIdInterface extends BaseIdSupplier {
}
