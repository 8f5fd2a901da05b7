package obretor.core;

import android.os.Handler;
import android.os.Looper;

public final class UiHandler extends Handler {
    public final int kind;

    public UiHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
