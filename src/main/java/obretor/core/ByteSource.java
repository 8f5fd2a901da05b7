/*
 * Declares a closeable source that reads bytes into an okio Buffer under its own Timeout.
 */
package obretor.core;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface ByteSource extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
