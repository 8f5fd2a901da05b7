/*
 * Declares a single method that supplies an ActivityResultRegistry.
 */
package obretor.core;

public interface ResultProvider {
    androidx.activity.result.ActivityResultRegistry apply();
}
