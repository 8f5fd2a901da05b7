/*
 * Declares a final subclass of temple that adds no members of its own.
 */
package obretor.core;

public final class AppFont extends temple {
}
