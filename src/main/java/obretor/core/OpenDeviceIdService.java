package obretor.core;

import android.os.IInterface;

/**
 * 华为开放设备标识服务 (com.uodis.opendevice.aidl.OpenDeviceIdentifierService) 的接口.
 */
public interface OpenDeviceIdService extends IInterface {
}
