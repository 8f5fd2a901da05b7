/*
 * Holds a Method slot that other code fills and reuses, and checks account strings against an
 * 11-digit pattern.
 */
package obretor.core;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * 反射查到的方法 (查一次后留着复用), 以及账号 (手机号) 格式校验.
 */
public final class ReflectionCache {
    /**
     * Exactly 11 digits with a leading 1: 12345678901 matches, while the 10-digit 1234567890 does
     * not.
     */
    private static final Pattern ACCOUNT_PATTERN = Pattern.compile("^1\\d{10}$");

    /** ActivityThread.currentApplication */
    public static Method currentAppMethod;

    /**
     * A null account returns false instead of reaching the matcher.
     */
    public static boolean isValidAccount(String account) {
        return account != null && ACCOUNT_PATTERN.matcher(account).matches();
    }
}
