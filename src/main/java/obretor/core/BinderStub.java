/*
 * Abstract Binder base that also implements RemoteInterface and exposes a zero flags constant.
 */
package obretor.core;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteInterface {
    public static final int NO_FLAGS = 0;
}
