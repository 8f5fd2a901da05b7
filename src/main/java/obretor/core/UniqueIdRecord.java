/*
 * Immutable pair of an identifier and a label for where it came from.
 */
package obretor.core;

/**
 * 应用唯一标识及其来源 (android_id 或 random_id).
 */
public final class UniqueIdRecord {
    public final String source;
    public final String id;

    public UniqueIdRecord(String source, String id) {
        this.source = source;
        this.id = id;
    }
}
