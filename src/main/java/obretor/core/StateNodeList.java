/*
 * Declares an empty final class with no fields or methods.
 */
package obretor.core;

public final class StateNodeList {
}
