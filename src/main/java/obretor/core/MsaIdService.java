package obretor.core;

import android.os.IInterface;

/**
 * MSA 标识服务 (com.bun.lib.MsaIdInterface) 的接口.
 */
public interface MsaIdService extends IInterface {
}
