/*
 * ByteArrayOutputStream for a LineReader that decodes its collected bytes with
 * TextEncodings.DEFAULT.
 */
package obretor.core;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Collects one line of LineReader across buffer refills; toString drops a trailing '\r'.
 */
public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        // Only one final carriage return (byte 13) is dropped; earlier ones stay in the text.
        int length = (count > 0 && buf[count - 1] == 13) ? count - 1 : count;
        try {
            return new String(buf, 0, length, TextEncodings.DEFAULT.name());
        } catch (UnsupportedEncodingException e) {
            // Looking up the charset by name forces a checked exception, which is rethrown
            // unchecked.
            throw new AssertionError(e);
        }
    }
}
