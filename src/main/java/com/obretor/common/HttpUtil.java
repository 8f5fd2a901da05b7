/*
 * Sends backend requests through one OkHttpClient. url() resolves the path against Config.baseUrl
 * and can append query parameters, newRequest() adds the token header when there is one, and
 * form() builds URL-encoded bodies. Each call is enqueued, and its reply goes to a ResultCallback
 * built with the caller's listener plus a mode number (0 GET, 1 GET with params, 2 POST, 4
 * upload), or with the path for streams. parseResponse splits a reply into code, msg and data, and
 * shutdown swaps in a fresh client.
 */
package com.obretor.common;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obretor.conf.Config;
import com.obretor.models.enums.UploadImageUseTypeEnum;
import com.obretor.models.vo.BaseVO;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import obretor.core.ActionListener;
import obretor.core.Analytics;
import obretor.core.ResultCallback;
import obretor.core.StringUtils;

/**
 * 所有后端请求: 地址为 Config.baseUrl 加调用方给的路径, 登录后带上 token, 应答交给 ResultCallback 解析.
 */
public class HttpUtil {
    /**
     * Carries the raw token value with no scheme prefix.
     */
    private static final String TOKEN_HEADER = "Authorization";

    /**
     * Not final because shutdown replaces it; each request uses whichever client it reads when
     * built.
     */
    public static OkHttpClient client = newClient();

    public static void get(String path, ActionListener callback) {
        Request request = newRequest(url(path, null)).get().build();
        // enqueue returns at once, and the callback runs on an OkHttp worker thread, not the main
        // thread.
        client.newCall(request).enqueue(new ResultCallback(callback, 0));
    }

    public static void get(String path, Map<String, String> params, ActionListener callback) {
        Request request = newRequest(url(path, params)).get().build();
        client.newCall(request).enqueue(new ResultCallback(callback, 1));
    }

    public static void post(String path, Map<String, String> params, ActionListener callback) {
        Request request = newRequest(url(path, null)).post(form(params)).build();
        client.newCall(request).enqueue(new ResultCallback(callback, 2));
    }

    /**
     * 流式应答 (AI 对话): 逐行读取, 由 ResultCallback 的第 3 种方式分发.
     */
    public static void postSSE(String path, Map<String, String> params, ActionListener callback) {
        // header replaces any existing Accept value; the form body is built the same way as in
        // post().
        Request request = newRequest(url(path, null)).header("Accept", "text/event-stream").post(form(params)).build();
        client.newCall(request).enqueue(new ResultCallback(path, callback));
    }

    public static void uploadImage(File file, UploadImageUseTypeEnum useType, ActionListener callback) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("useType", String.valueOf(useType))
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("image/*")))
                .build();
        Request request = newRequest(url("", null)).post(body).build();
        client.newCall(request).enqueue(new ResultCallback(callback, 4));
    }

    public static BaseVO parseResponse(String json) {
        BaseVO baseVO = new BaseVO();
        // The reply must be a JSON object or getAsJsonObject throws. A missing code leaves the
        // code field unset.
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        if (root.has("code")) {
            baseVO.setCode(root.get("code").getAsInt());
        }
        // A JSON null msg is skipped, because getAsString on JSON null throws.
        if (root.has("msg") && !root.get("msg").isJsonNull()) {
            baseVO.setMsg(root.get("msg").getAsString());
        }
        // data is kept as text. For example, {"data":{"id":1}} stores {"id":1}, while a missing or
        // null data stores null.
        baseVO.setData(GsonUtil.toText(root.get("data")));
        return baseVO;
    }

    /**
     * code 不为 0 的应答: showMessage 为真时把后端的提示告诉用户.
     */
    public static void handleResponse(BaseVO baseVO, boolean showMessage) {
        // Shows the message only when showMessage is true and msg is non-empty; the code itself is
        // not checked here.
        if (showMessage && !StringUtils.isEmpty(baseVO.getMsg())) {
            Analytics.showMessage(baseVO.getMsg());
        }
    }

    /**
     * 应用结束时放掉连接和线程; 之后的请求用一个新的 client (同一进程里应用可能再次启动).
     */
    public static void shutdown() {
        // The worker pool stops taking new tasks and idle pooled connections are closed.
        client.dispatcher().executorService().shutdown();
        client.connectionPool().evictAll();
        client = newClient();
    }

    private static OkHttpClient newClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    private static HttpUrl url(String path, Map<String, String> params) {
        // newBuilder resolves path like a relative link. For example, a base ending in api/ plus
        // user/info gives api/user/info, but a leading slash replaces the whole base path.
        HttpUrl.Builder builder = HttpUrl.get(Config.baseUrl).newBuilder(path);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // addQueryParameter percent-encodes both key and value.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private static Request.Builder newRequest(HttpUrl url) {
        Request.Builder builder = new Request.Builder().url(url);
        String token = UserUtil.getToken();
        // A null or empty token sends no header, so logged-out requests go out without it.
        if (!StringUtils.isEmpty(token)) {
            builder.header(TOKEN_HEADER, token);
        }
        return builder;
    }

    private static RequestBody form(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries with a null value are left out of the body.
                if (entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.build();
    }
}
