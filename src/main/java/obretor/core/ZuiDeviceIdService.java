package obretor.core;

import android.os.IInterface;

/**
 * 联想 ZUI 设备标识服务 (com.zui.deviceidservice.IDeviceidInterface) 的接口.
 */
public interface ZuiDeviceIdService extends IInterface {
}
