/*
 * Contract for reading an image's Glide ImageType and orientation from either a ByteBuffer or an
 * InputStream. The orientation reads take an ArrayPool, and every method may throw IOException.
 */
package obretor.core;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {

    int getOrientation(ByteBuffer buf, ArrayPool byteBuffer) throws IOException;

    ImageType getType(ByteBuffer buf) throws IOException;

    int getOrientationFromStream(InputStream is, ArrayPool byteBuffer) throws IOException;

    ImageType getTypeFromStream(InputStream is) throws IOException;
}
