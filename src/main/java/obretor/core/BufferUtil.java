/*
 * Holds the shared buffer slot, which starts null and lets callers swap arrays atomically.
 */
package obretor.core;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferUtil {
    /**
     * 可复用的临时字节缓冲
     */
    public static final AtomicReference<byte[]> BUFFER_REF = new AtomicReference<>();
}
