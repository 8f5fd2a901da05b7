/*
 * Receives a string from a remote identifier service over Binder and keeps it in value.
 */
package obretor.core;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 交给荣耀标识服务的回调 binder: 服务回调时把 OAID 写进 value.
 */
public class ConfigHolder extends Binder {
    public String value;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only the first transaction code is handled here; Binder's default handles other codes.
        if (code == FIRST_CALL_TRANSACTION) {
            value = data.readString();
            // One-way calls pass a null reply.
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
