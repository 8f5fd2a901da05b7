/*
 * String checks built on StringUtils, plus a Base64 encoder for UTF-8 text.
 */
package obretor.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 字符串判断与编码.
 */
public final class StringChecks {
    private StringChecks() {}

    public static boolean isEmpty(String s) {
        return StringUtils.isEmpty(s);
    }

    /**
     * 有内容且不是 "null".
     */
    public static boolean isValid(String s) {
        // The text is trimmed before comparing, so "  NULL " is rejected just like a blank string.
        return isNotBlank(s) && !"null".equalsIgnoreCase(s.trim());
    }

    /** 不为 null 且含非空白字符. */
    public static boolean isNotBlank(String s) {
        return !StringUtils.isBlank(s);
    }

    /** UTF-8 字节的 Base64 (不换行), 作上传的正文. */
    public static String encode(String s) {
        // NO_WRAP keeps the output on a single line; for example, "ab" encodes to "YWI=".
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
