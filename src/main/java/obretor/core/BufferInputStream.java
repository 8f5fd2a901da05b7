package obretor.core;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FilterInputStream;
import java.nio.ByteBuffer;

/**
 * Reads the remaining bytes of a ByteBuffer as a stream (Glide's ByteBufferUtil.toStream).
 */
public final class BufferInputStream extends FilterInputStream {

    public BufferInputStream(ByteBuffer buffer) {
        super(ByteBufferUtil.toStream(buffer));
    }
}
