/*
 * Empty marker interface that declares no methods.
 */
package obretor.core;

public interface RemoteInterface {
}
