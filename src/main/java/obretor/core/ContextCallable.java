/*
 * Computes a value from a context on call, with kind choosing what. Kind 1 returns the active
 * network info, and any other kind returns null.
 */
package obretor.core;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final Context context;
    public final int kind;

    public ContextCallable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 1:
                // 当前活动网络
                ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // The result is also null when no network is active, since getActiveNetworkInfo
                // returns null then.
                return manager == null ? null : manager.getActiveNetworkInfo();
            default:
                return null;
        }
    }
}
