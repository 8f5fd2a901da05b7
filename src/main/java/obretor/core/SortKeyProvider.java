/*
 * Subtype of KeyProvider that declares no members of its own.
 */
package obretor.core;

public interface SortKeyProvider extends KeyProvider {
}
