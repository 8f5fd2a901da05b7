package obretor.core;

/**
 * 把 SHA-256 摘要写成十六进制时用的字符表与缓冲 (64 个字符; 用时先锁住 buffer).
 */
public final class HexChars {
    public static final char[] digits = "0123456789abcdef".toCharArray();
    public static final char[] buffer = new char[64];

    private HexChars() {}
}
