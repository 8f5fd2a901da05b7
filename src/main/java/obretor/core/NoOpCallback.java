/*
 * Final Callback implementation that declares no members of its own.
 */
package obretor.core;

public final class NoOpCallback implements Callback {}
