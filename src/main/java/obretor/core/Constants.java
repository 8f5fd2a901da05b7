/*
 * Holds one shared DefaultHolder, created once when the class loads.
 */
package obretor.core;

public abstract class Constants {
    public static final DefaultHolder defaultInstance = new DefaultHolder();
}
