/*
 * Emptiness checks that accept null and report it as empty or blank.
 */
package obretor.core;

/**
 * 字符串判空.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isBlank(String s) {
        // The text is trimmed first, so "  " counts as blank but not as empty.
        return s == null || s.trim().isEmpty();
    }
}
