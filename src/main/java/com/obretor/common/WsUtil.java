/*
 * Manages one OkHttp WebSocket in static state and sends JSON messages built from string maps.
 * connectWebsocket closes any current socket, marks a connection in progress and opens a new one
 * with a SocketListener. The send methods silently do nothing while webSocket is null, and hasOpen
 * reports whether it is set. handleReconnect schedules delayed MessageTask retries on the main
 * looper while no socket exists. shutdown also resets the retry count and releases the client's
 * executor, connection pool and cache.
 */
package com.obretor.common;

import android.os.Handler;
import android.os.Looper;

import com.obretor.conf.Config;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import obretor.core.StringUtils;
import obretor.core.MessageTask;
import obretor.core.AppUiUtil;
import obretor.core.LogUtil;
import obretor.core.SocketListener;
import obretor.core.KeepAliveTask;

public class WsUtil {
  /**
   * 40 retries 15000 ms apart means about 600000 ms (ten minutes) of retrying before giving up.
   */
  private static final int MAX_RETRIES = 40;
  private static final int RETRY_DELAY_MS = 15000;

  /**
   * Bound to the main looper, so retry and keep-alive tasks run on the main thread.
   */
  public static Handler handler = new Handler(Looper.getMainLooper());
  private static Runnable sendKeepAliveMessageRunnable;
  /**
   * Reset only by shutdown, so after 40 attempts handleReconnect stops scheduling until shutdown
   * runs.
   */
  public static int retryCount = 0;

  public static WebSocket webSocket;

  public static boolean isManualClose = false;
  public static boolean isConnecting = false;

  private static OkHttpClient websocketClient;

  public static void cancelService() {
    if (webSocket == null) {
      return;
    }
    HashMap<String, String> map = new HashMap<>();
    map.put(LogUtil.log(""), LogUtil.log(""));
    map.put(LogUtil.log(""), LogUtil.log(""));
    webSocket.send(GsonUtil.mapToJson(map));
    LogUtil.log("");
  }

  public static void closeSocket() {
    isManualClose = true;
    isConnecting = false;
    if (webSocket != null) {
      try {
        // Status 1000 is the WebSocket normal-closure code. Exceptions from close are swallowed so
        // that cancel and nulling still happen.
        webSocket.close(1000, LogUtil.log(""));
      } catch (Exception e) {

      }
      webSocket.cancel();
      webSocket = null;
    }
    // Runs even without a socket, so any pending keep-alive is always removed.
    stopPing();
  }

  public static void connectWebsocket() {
    // Prevents a second concurrent connect while one is in progress.
    if (isConnecting) {
      LogUtil.log("");
      return;
    }

    closeSocket();
    // closeSocket just set isManualClose to true, so it is cleared again for this deliberate
    // connection.
    isManualClose = false;
    isConnecting = true;
    String url =
        Config.baseSocket + LogUtil.log("")
            + AppUiUtil.getSocketSuffix();
    Request request = new Request.Builder().url(url).build();
    LogUtil.log("");
    SocketListener socketListener = new SocketListener();
    // The client is created lazily and reused across connects until shutdown discards it.
    if (null == websocketClient) {
      websocketClient = new OkHttpClient();
    }
    websocketClient.newWebSocket(request, socketListener);
  }

  public static void handleReconnect() {
    // An existing socket means no retry is needed, and the retry count is left unchanged.
    if (webSocket != null) {
      return;
    }
    if (retryCount < MAX_RETRIES) {
      retryCount++;
      LogUtil.log("");
      handler.postDelayed(new MessageTask(13), RETRY_DELAY_MS);
    } else {
      LogUtil.log("");
    }
  }

  public static boolean hasOpen() {
    return webSocket != null;
  }

  public static void reportServiceChatTyping(Long serviceRecordId, boolean isTyping) {
    if (webSocket == null) {
      return;
    }
    HashMap<String, String> map = new HashMap<>();
    map.put(LogUtil.log(""), LogUtil.log(""));
    // A null id with isTyping true falls into the else branch, the same as not typing.
    if (isTyping && serviceRecordId != null) {
      LogUtil.log("");
      map.put(LogUtil.log(""), LogUtil.log(""));
      map.put(LogUtil.log(""), serviceRecordId.toString());
    } else {
      LogUtil.log("");
      map.put(LogUtil.log(""), LogUtil.log(""));
    }

    webSocket.send(GsonUtil.mapToJson(map));
  }

  private static void sendMessage(String msg) {
    if (null != webSocket) {
      LogUtil.log("");
      webSocket.send(msg);
    } else {
      LogUtil.log("");
    }
  }

  public static void shutdown() {
    isManualClose = true;
    isConnecting = false;
    closeSocket();
    retryCount = 0;
    if (websocketClient != null) {
      websocketClient.dispatcher().executorService().shutdown();
      websocketClient.connectionPool().evictAll();

      if (websocketClient.cache() != null) {
        try {
          websocketClient.cache().close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      // Dropping the client makes the next connectWebsocket build a new one.
      websocketClient = null;
    }
  }

  public static void startPing() {
    // Each call replaces the stored runnable, so stopPing can remove only the latest one; the
    // first run is 10000 ms later.
    sendKeepAliveMessageRunnable = new KeepAliveTask(3);
    handler.postDelayed(sendKeepAliveMessageRunnable, 10000);
  }

  public static void stopPing() {
    if (handler != null && sendKeepAliveMessageRunnable != null) {
      handler.removeCallbacks(sendKeepAliveMessageRunnable);
      LogUtil.log("");
    }
  }

  public static void subscribeService(Long serviceRecordId) {
    if (webSocket == null) {
      return;
    }
    HashMap<String, String> map = new HashMap<>();
    map.put(LogUtil.log(""), LogUtil.log(""));
    map.put(LogUtil.log(""), LogUtil.log(""));
    map.put(LogUtil.log(""), serviceRecordId.toString());
    webSocket.send(GsonUtil.mapToJson(map));
    LogUtil.log("");
  }

  public static void subscribeUser() {
    if (webSocket == null) {
      return;
    }
    HashMap<String, String> map = new HashMap<>();
    map.put(LogUtil.log(""), LogUtil.log(""));
    // Login is judged from the cached record. If the token is then missing, a user-info reload is
    // started and nothing is sent.
    if (UserUtil.getIsLogin()) {
      LogUtil.log("");
      map.put(LogUtil.log(""), LogUtil.log(""));
      String token = UserUtil.getToken();
      if (StringUtils.isEmpty(token)) {
        UserUtil.reloadNewUserInfo();
        return;
      }
      map.put(LogUtil.log(""), token);
    } else {
      LogUtil.log("");
      map.put(LogUtil.log(""), LogUtil.log(""));
    }

    webSocket.send(GsonUtil.mapToJson(map));
  }
}
