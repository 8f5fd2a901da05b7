/*
 * Returns the bytes of array starting at offset, length bytes long.
 */
package obretor.core;

/**
 * 复制字节数组的一段.
 */
public interface ByteRangeCopier {
    byte[] copyBytes(byte[] array, int offset, int length);
}
