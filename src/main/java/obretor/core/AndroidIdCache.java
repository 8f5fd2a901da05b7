/*
 * Process-wide slot for the ANDROID_ID, null until something stores it.
 */
package obretor.core;

/**
 * 进程内缓存的 ANDROID_ID.
 */
public final class AndroidIdCache {
    public static String cachedId;
}
