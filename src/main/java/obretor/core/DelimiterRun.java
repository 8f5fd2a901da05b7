package obretor.core;

/**
 * 一段连续的分隔符.
 */
public final class DelimiterRun {
}
