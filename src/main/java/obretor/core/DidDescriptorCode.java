package obretor.core;

/**
 * Asus 补充设备标识服务: 读 OAID 的事务码.
 */
public final class DidDescriptorCode {
    public static final int code = 3;
}
