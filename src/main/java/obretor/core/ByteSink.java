/*
 * Declares a sink that writes from an okio Buffer, exposes a Timeout, and can be flushed and
 * closed.
 */
package obretor.core;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {

    /**
     * Redeclared without a throws clause, so callers of close and flush need not catch
     * IOException.
     */
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer source, long byteCount);
}
