package obretor.core;

import java.util.regex.Pattern;

/**
 * 账号 (手机号) 格式校验.
 */
public final class ReflectionCache {
    private static final Pattern ACCOUNT_PATTERN = Pattern.compile("^1\\d{10}$");

    public static boolean isValidAccount(String account) {
        return account != null && ACCOUNT_PATTERN.matcher(account).matches();
    }
}
