/*
 * Shared charset constant; encoding to US-ASCII replaces any non-ASCII character.
 */
package obretor.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncodings {
    /**
     * 日志/缓存索引文件的编码
     */
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;
}
