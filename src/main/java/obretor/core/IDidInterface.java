package obretor.core;

import android.os.IInterface;

/**
 * Asus 补充设备标识服务 (com.asus.msa.SupplementaryDID.IDidAidlInterface) 的接口.
 */
public interface IDidInterface extends IInterface {
}
