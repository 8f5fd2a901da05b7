/*
 * Declares an empty class with no fields or methods.
 */
package obretor.core;

public class ConfigStore {
}
