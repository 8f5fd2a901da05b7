/*
 * Empty final class with no state or behaviour of its own.
 */
package obretor.core;

public final class OutputVariant {
}
