package obretor.core;

import android.os.IInterface;

/**
 * Samsung 设备标识服务 (com.samsung.android.deviceidservice.IDeviceIdService) 的接口.
 */
public interface DeviceIdServiceInterface extends IInterface, DeviceIdSource {
}
