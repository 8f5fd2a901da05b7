package obretor.core;

import java.nio.ByteOrder;

/**
 * One EXIF attribute value, as text.
 */
public final class ExifValue {
    public final String value;

    public ExifValue(String value) {
        this.value = value;
    }

    /**
     * The value as a number; throws NumberFormatException when it is not one.
     */
    public final int toInt(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
