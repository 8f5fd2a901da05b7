/*
 * Reads the EXIF Orientation tag for Glide from either a stream or a byte buffer, and never
 * reports an image type. The buffer path wraps the buffer in a stream and reuses the stream path,
 * so both inputs share one parsing route.
 */
package obretor.core;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageTypeParser {
    @Override
    public final int getOrientationFromStream(InputStream inputStream, ArrayPool bufferPool) throws IOException {
        ExifData exifData = new ExifData(inputStream);
        ExifValue orientation = exifData.findAttribute("Orientation");
        // Orientation 1 is kept when the tag is missing or when its value cannot be parsed as a
        // number.
        int i = 1;
        if (orientation != null) {
            try {
                i = orientation.toInt(exifData.byteOrder);
            } catch (NumberFormatException e) {
            }
        }
        // A stored value of 0 is reported as -1. A tag holding 0 therefore gives -1, while a
        // missing tag gives 1.
        return i == 0 ? -1 : i;
    }

    @Override
    public final ImageType getType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool bufferPool) throws IOException {
        return getOrientationFromStream(new BufferInputStream(byteBuffer), bufferPool);
    }

    @Override
    public final ImageType getTypeFromStream(InputStream inputStream) {
        return ImageType.UNKNOWN;
    }
}
