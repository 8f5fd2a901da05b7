package obretor.core;

/**
 * Samsung 设备标识服务: 读标识的事务码.
 */
public final class DeviceIdConstants {
    public static final int code = 1;
}
