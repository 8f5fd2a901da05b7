package obretor.core;

import android.os.IInterface;

/**
 * OPPO/一加标识服务 (com.heytap.openid.IOpenID) 的接口.
 */
public interface OpenIdService extends IInterface {
}
