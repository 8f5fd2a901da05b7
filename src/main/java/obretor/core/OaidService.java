package obretor.core;

import android.os.IInterface;

/**
 * 荣耀 OAID 服务 (com.hihonor.cloudservice.oaid.IOAIDService).
 */
public interface OaidService extends IInterface {
}
