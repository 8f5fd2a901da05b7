/*
 * Reacts to the WebSocket lifecycle by updating the connection state held in WsUtil. On open it
 * stores the socket, resets the retry count, starts pinging and subscribes the user, plus the
 * service of any open chat screen. Each message is parsed and offered first to the open chat
 * screen, then to the main screen. Close and failure both lead to one handler on the main thread,
 * which reconnects unless the close was manual.
 */
package obretor.core;

import com.obretor.MainActivity;
import com.obretor.activity.base.ServiceActivity;
import com.obretor.common.GsonUtil;
import com.obretor.common.WsUtil;
import com.obretor.models.dto.WebSocketDTO;
import com.obretor.models.vo.base.service.ServiceChatMessageVO;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 长连接的事件: 连上后订阅并开始心跳, 收到的消息交给会话页或主页面, 断开后按 WsUtil 的规则重连.
 */
public final class SocketListener extends WebSocketListener {

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        WsUtil.webSocket = webSocket;
        WsUtil.isConnecting = false;
        // Resetting retryCount lets the reconnect rules start over after a successful connection.
        WsUtil.retryCount = 0;
        WsUtil.startPing();
        WsUtil.subscribeUser();
        ServiceActivity serviceActivity = ServiceActivity.current;
        // A chat screen that was already open when the connection came up gets its service
        // subscription here.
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
        // 会话页开着时: 客服的消息 (有发送方) 加到聊天列表, 单个消息 id 则把该消息从列表移除
        ServiceActivity chat = ServiceActivity.current;
        String data = dto == null ? null : dto.getData();
        if (chat != null && data != null) {
            // Only data beginning with { is parsed as a chat message; any other string moves on to
            // the id check.
            ServiceChatMessageVO message = data.startsWith("{") ? GsonUtil.jsonToObj(data, ServiceChatMessageVO.class) : null;
            if (message != null && message.getSenderType() != null) {
                ThreadUtils.postOnMainThread(new DispatchRunnable(20, new UploadCallback(chat, 3), message));
                return;
            }
            // An all-digit string such as "42" is read as the message id 42L.
            if (data.matches("\\d+")) {
                ThreadUtils.postOnMainThread(new DispatchRunnable(19, chat, Long.valueOf(data)));
                return;
            }
        }
        // Anything the chat screen did not take, including every message while no chat is open,
        // goes to the main screen as the whole DTO.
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
        // Comparing by identity stops a late close of an older socket from clearing a newer one
        // that has already replaced it.
        if (WsUtil.webSocket == webSocket) {
            WsUtil.webSocket = null;
        }
        WsUtil.isConnecting = false;
        WsUtil.stopPing();
        // A deliberate close, marked by isManualClose, does not trigger a reconnect.
        if (!WsUtil.isManualClose) {
            WsUtil.handleReconnect();
        }
    }
}
