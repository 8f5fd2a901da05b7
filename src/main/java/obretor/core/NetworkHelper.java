/*
 * Process-wide singleton that holds the ConnectivityManager, a pending TokenNetworkCallback, the
 * Network obtained, and the latest result passed to sendResult.
 */
package obretor.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import org.json.JSONObject;

/**
 * 取号用的网络助手 (每进程一个): 持有 ConnectivityManager, 正在等的蜂窝网络回调与拿到的网络;
 * sendResult 收下一次取号的结果 (记作最近一次).
 */
public final class NetworkHelper {
    private static NetworkHelper instance;

    public ConnectivityManager connectivityManager;
    public TokenNetworkCallback networkCallback;
    public Network network;
    /**
     * volatile so that a result written on one thread is visible to readers on another without
     * locking.
     */
    public volatile JSONObject lastResult;

    private NetworkHelper(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Synchronized lazy creation keeps a single instance, and it stores the application context
     * rather than the caller's context.
     */
    public static synchronized NetworkHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void sendResult(JSONObject result) {
        lastResult = result;
    }
}
