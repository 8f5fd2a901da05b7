package obretor.core;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * EXIF attributes of an image stream, read with androidx ExifInterface.
 */
public final class ExifData {
    public final ExifInterface exif;
    /**
     * ExifInterface hands values back already decoded, so no byte order is kept here (stays null).
     */
    public ByteOrder byteOrder;

    public ExifData(InputStream inputStream) throws IOException {
        this.exif = new ExifInterface(inputStream);
    }

    /**
     * The attribute stored under tag, or null when the image has none.
     */
    public final ExifValue findAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new ExifValue(value);
    }
}
