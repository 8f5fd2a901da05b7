/*
 * Key details carried in a payload. validate rejects a missing key array.
 */
package obretor.core;

/**
 * 载荷里的密钥信息: 版本, 类型, 密钥数据.
 */
public final class KeyInfo {
    public byte version;
    public byte type;
    public byte[] data;

    public void validate() {
        if (data == null) {
            // Only null is rejected. An empty array passes.
            throw new IllegalStateException("key data is missing");
        }
    }
}
