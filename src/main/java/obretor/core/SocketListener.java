package obretor.core;

import com.obretor.MainActivity;
import com.obretor.activity.base.ServiceActivity;
import com.obretor.common.GsonUtil;
import com.obretor.common.WsUtil;
import com.obretor.models.dto.WebSocketDTO;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 长连接的事件: 连上后订阅并开始心跳, 收到的消息交给主页面, 断开后按 WsUtil 的规则重连.
 */
public final class SocketListener extends WebSocketListener {

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        WsUtil.webSocket = webSocket;
        WsUtil.isConnecting = false;
        WsUtil.retryCount = 0;
        WsUtil.startPing();
        WsUtil.subscribeUser();
        ServiceActivity serviceActivity = ServiceActivity.current;
        if (serviceActivity != null && serviceActivity.serviceId != null) {
            WsUtil.subscribeService(serviceActivity.serviceId);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        LogUtil.log(text);
        WebSocketDTO dto;
        try {
            dto = GsonUtil.jsonToObj(text, WebSocketDTO.class);
        } catch (Exception e) {
            return;
        }
        MainActivity mainActivity = AppUiUtil.mainActivity;
        if (dto != null && mainActivity != null) {
            ThreadUtils.postOnMainThread(new DispatchRunnable(28, mainActivity, dto));
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // on the main thread, as WsUtil.closeSocket reads and clears WsUtil.webSocket there
        ThreadUtils.postOnMainThread(() -> disconnected(webSocket));
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        ThreadUtils.postOnMainThread(() -> disconnected(webSocket));
    }

    private static void disconnected(WebSocket webSocket) {
        if (WsUtil.webSocket == webSocket) {
            WsUtil.webSocket = null;
        }
        WsUtil.isConnecting = false;
        WsUtil.stopPing();
        if (!WsUtil.isManualClose) {
            WsUtil.handleReconnect();
        }
    }
}
