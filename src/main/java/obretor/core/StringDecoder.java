/*
 * decode returns its argument unchanged, null included.
 */
package obretor.core;

/**
 * 字符串助手: 原样交回所给的字符串.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }
}
