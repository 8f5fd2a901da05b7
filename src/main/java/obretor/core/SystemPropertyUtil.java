/*
 * Reads the incremental build version system property, first through a direct SystemProperties
 * call. If that throws, it falls back to reflection on an instance that is created lazily and
 * cached in cachedInstance.
 */
package obretor.core;

import android.os.SystemProperties;

public abstract class SystemPropertyUtil {
    /**
     * volatile so the double-checked locking in getInstance publishes the instance across threads;
     * if creation fails it stays null and the next call tries again.
     */
    public static volatile Object cachedInstance = null;

    public static Object getInstance() {
        if (cachedInstance == null) {
            synchronized (SystemPropertyUtil.class) {
                if (cachedInstance == null) {
                    try {
                        cachedInstance = Class.forName("android.os.SystemProperties").newInstance();
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                }
            }
        }
        return cachedInstance;
    }

    public static String getBuildIncrementalVersion() {
        try {
            return SystemProperties.get("ro.build.version.incremental");
        } catch (Throwable error) {
            error.printStackTrace();
            String str = "";
            try {
                Object instance = getInstance();
                // A null instance throws NullPointerException here, which the catch below absorbs,
                // so the method returns an empty string. Only IllegalArgumentException is
                // rethrown.
                str = (String) instance.getClass().getMethod("get", String.class).invoke(instance, "ro.build.version.incremental");
            } catch (IllegalArgumentException e) {
                throw e;
            } catch (Throwable ignored) {
                // fall back to an empty string
            }
            return str;
        }
    }
}
