package obretor.core;

/**
 * Interface for decoding byte arrays.
 */
public interface BytesDecoder {
    /**
     * Implementations return an object of the type reported by getValueType.
     */
    Object decodeBytes(byte[] data);
    Class getValueType();
}
