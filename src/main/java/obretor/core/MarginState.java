package obretor.core;

/**
 * 视图最初的外边距.
 */
public final class MarginState {
}
