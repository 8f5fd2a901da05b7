/*
 * Reads Android system properties through reflection on the hidden SystemProperties class. Any
 * failure, such as a missing class or method, returns null instead of throwing.
 */
package obretor.core;

import java.lang.reflect.Method;

/**
 * 读系统属性 (经 android.os.SystemProperties); 读不到时为 null.
 */
public final class PropReader {
    private PropReader() {
    }

    /** 系统的增量版本号 ro.build.version.incremental. */
    public static Object read() {
        return get("ro.build.version.incremental");
    }

    static String get(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class);
            // The target is null because SystemProperties.get is a static method.
            return (String) method.invoke(null, key);
        } catch (Throwable e) {
            return null;
        }
    }
}
