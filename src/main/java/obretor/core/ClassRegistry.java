/*
 * Holds one static, thread-safe map with raw types, shared by all callers.
 */
package obretor.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassRegistry {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();
}
