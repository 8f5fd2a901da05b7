/*
 * Process-wide, thread-safe cache of property values keyed by name; null values cannot be stored.
 */
package obretor.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 读过的系统属性的缓存 (属性名 -> 值).
 */
public final class SystemProps {
    public static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    private SystemProps() {
    }
}
