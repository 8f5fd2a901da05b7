/*
 * Process-wide string map that keeps looked-up values for reuse. ConcurrentHashMap makes it safe
 * across threads and rejects null keys and values.
 */
package obretor.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 查到的本机地址, 查一次后留着复用.
 */
public final class IpCache {
    private static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public static String get(String key) {
        return values.get(key);
    }

    public static void put(String key, String value) {
        values.put(key, value);
    }
}
