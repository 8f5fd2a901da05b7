/*
 * Shared ConfigStore singleton, created eagerly when the class loads.
 */
package obretor.core;

public final class DefaultInstance extends ConfigStore {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
