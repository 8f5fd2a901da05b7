package obretor.core;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads image type and orientation from a byte buffer or a stream, using Glide's image type
 * values.
 */
public interface ImageTypeParser {

    int getOrientation(ByteBuffer buf, BufferPool byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getType(ByteBuffer buf) throws IOException;

    int getOrientationFromStream(InputStream is, BufferPool byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getTypeFromStream(InputStream is) throws IOException;
}
