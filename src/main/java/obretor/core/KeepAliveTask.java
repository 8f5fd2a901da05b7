/*
 * WebSocket heartbeat that sends "ping" and schedules itself again every 10 seconds. It stops once
 * the socket field is null.
 */
package obretor.core;

import com.obretor.common.WsUtil;

/**
 * 长连接心跳: 每 10 秒发一次, 连接断开后停止.
 */
public final class KeepAliveTask implements Runnable {
    private static final long INTERVAL_MS = 10000;
    public final int type;

    public KeepAliveTask(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        // Reposting stops only here. Once the socket is cleared, the chain of delayed posts ends.
        if (WsUtil.webSocket == null) {
            return;
        }
        WsUtil.webSocket.send("ping");
        // Posting itself keeps one repeating chain. Starting the task twice would run two chains.
        WsUtil.handler.postDelayed(this, INTERVAL_MS);
    }
}
