package obretor.core;

import android.os.IInterface;

/**
 * 酷派设备标识服务 (com.coolpad.deviceidsupport.IDeviceIdManager).
 */
public interface DeviceIdManager extends IInterface {
}
