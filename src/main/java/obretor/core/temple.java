/*
 * Declares an empty public class with no fields or methods.
 */
package obretor.core;

public class temple {
}
