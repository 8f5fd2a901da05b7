/*
 * Network callback that hands the network to the holder once it becomes available.
 */
package obretor.core;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * 等蜂窝网络的回调: 网络可用时交给 holder 去取号.
 */
public final class TokenNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final TaskHolder holder;

    public TokenNetworkCallback(TaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAvailable(Network network) {
        // Every onAvailable call is forwarded, so a network that returns triggers the holder
        // again.
        holder.onNetworkAvailable(network);
    }
}
