/*
 * Handles OkHttp call results and reports them to an ActionListener, in a way chosen by an integer
 * mode. On a successful HTTP status, modes 0, 1, 2 and 4 parse the whole body with
 * HttpUtil.parseResponse and pass the parsed object to onResponse. They then call onSuccess with
 * the data when its code is 0, and otherwise hand the object to HttpUtil.handleResponse. Mode 3
 * reads the body line by line as a stream of typed Base64 records, and any other mode parses the
 * JSON itself with Gson.
 */
package obretor.core;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obretor.common.GsonUtil;
import com.obretor.common.HttpUtil;
import com.obretor.models.vo.BaseVO;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** 
 * response请求回调
 */
public final class ResultCallback implements Callback {

    /**
     * Selects the branch in both onFailure and onResponse; values outside 0 to 4 fall to the
     * default branches.
     */
    public final int mode;
	public final ActionListener callback;

     public ResultCallback(ActionListener callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    public ResultCallback(ActionListener callback, String s, Long userId, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

     /**
      * Fixes the mode at 3, the line-by-line Base64 handling.
      */
     public ResultCallback(String s, ActionListener callback) {
        this.mode = 3;
        this.callback = callback;
    }

    //请求失败
    @Override
    public void onFailure(Call call, IOException e) {
        // Every mode ends the same way for the listener: onResponse receives a fresh BaseVO and
        // onSuccess is not called. That empty object is the only notice the listener gets of the
        // network failure.
        switch (mode) {
            case 0:
            case 1:
            case 2: {
                BaseVO baseVO = new BaseVO();
                callback.onResponse(baseVO);
                LogUtil.log("");
                e.getMessage();
                LogUtil.log("");
                break;
            }
            case 3:
                callback.onResponse(new BaseVO());
                LogUtil.log("");
                e.getMessage();
                LogUtil.log("");
                break;
            default: {
                BaseVO baseVO = new BaseVO();
                callback.onResponse(baseVO);
                LogUtil.log("");
                e.getMessage();
                break;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Each mode checks response.isSuccessful first. On a non-success status only modes 1 and 3
        // notify the listener, with an empty BaseVO; the other modes log and make no listener
        // call.
        switch (mode) {
            case 0: {
                if (!response.isSuccessful()) {
                    LogUtil.log("");
                    response.code();
                } else {
                    System.currentTimeMillis();
                    final String json = response.body().string();
                    LogUtil.log("");
                    LogUtil.log("");

                    BaseVO baseVO = HttpUtil.parseResponse(json);
                    callback.onResponse(baseVO);
                    // Code 0 counts as success here: the raw data object goes to onSuccess after
                    // onResponse has already received the whole BaseVO. Any other code goes to
                    // handleResponse with false.
                    if (baseVO.getCode() == 0) {
                    	callback.onSuccess(baseVO.getData());
                    } else {
                    	HttpUtil.handleResponse(baseVO, false);
                    }

                    response.close();
                }
                break;
            }
            case 1: {
                if (!response.isSuccessful()) {
                    LogUtil.log("");
                    response.code();
                    // Unlike mode 0, an error status still reaches the listener as an empty
                    // BaseVO.
                    callback.onResponse(new BaseVO());
                } else {
                    System.currentTimeMillis();
                    final String json = response.body().string();
                    LogUtil.log("");
                    LogUtil.log("");

                    BaseVO baseVO = HttpUtil.parseResponse(json);
                    callback.onResponse(baseVO);
                    if (baseVO.getCode() == 0) {
                    	callback.onSuccess(baseVO.getData());
                    } else {
                    	HttpUtil.handleResponse(baseVO, false);
                    }

                    response.close();
                }
                break;
            }
            case 2: {
                if (!response.isSuccessful()) {
                    LogUtil.log("");
                    response.code();
                } else {
                    System.currentTimeMillis();
                    final String json = response.body().string();
                    LogUtil.log("");
                    LogUtil.log("");

                    BaseVO baseVO = HttpUtil.parseResponse(json);
                    callback.onResponse(baseVO);
                    if (baseVO.getCode() == 0) {
                    	// Passes the data as its string form, or null when it is absent, where
                    	// modes 0 and 1 pass the raw object.
                    	callback.onSuccess(baseVO.getData() != null ? baseVO.getData().toString() : null);
                    } else {
                    	// The second argument is true here, as in mode 4 and the default branch,
                    	// while modes 0 and 1 pass false.
                    	HttpUtil.handleResponse(baseVO, true);
                    }

                    response.close();
                }
                break;
            }
            case 3: {
                if (!response.isSuccessful()) {
                    LogUtil.log("");
                    response.code();
                    callback.onResponse(new BaseVO());
                } else {
                    // 逐行读取：一种前缀的行记下类型，另一种前缀的行为Base64内容，按类型分发
                    try (ResponseBody body = response.body()) {
                        if (body != null) {
                            BufferedSource source = body.source();
                            String currentType = null;
                            // Reads until the source is exhausted; readUtf8Line gives null only at
                            // the end, which the check below skips.
                            while (!source.exhausted()) {
                                String line = source.readUtf8Line();
                                if (line != null) {
                                    // Both prefix checks run on every line, so a line matching
                                    // both would set the type and then be decoded as a payload.
                                    if (line.startsWith(LogUtil.log(""))) {
                                        // Keeps the text after the first six characters, trimmed,
                                        // as the type for the next payload line.
                                        currentType = line.substring(6).trim();
                                    }
                                    if (line.startsWith(LogUtil.log(""))) {
                                        // Payload text is what follows the first five characters,
                                        // trimmed before decoding.
                                        String payload = line.substring(5).trim();
                                        String text;
                                        try {
                                            // Flag 0 is Base64.DEFAULT. The bytes become a String
                                            // in the platform default charset, and a decoding
                                            // error yields empty text instead of ending the loop.
                                            byte[] bytes = Base64.decode(payload, 0);
                                            text = new String(bytes);
                                        } catch (Exception e) {
                                            LogUtil.log("");
                                            e.getMessage();
                                            text = "";
                                        }
                                        BaseVO baseVO = new BaseVO();
                                        // Dispatch depends on the most recent type line. One type
                                        // yields code -1 with the text as the message, sent only
                                        // through onResponse. Another yields code 0 with the text
                                        // as data, calling onSuccess before onResponse. A payload
                                        // with any other type, or with none, is decoded but not
                                        // reported.
                                        if (LogUtil.log("").equals(currentType)) {
                                            baseVO.setCode(-1);
                                            baseVO.setMsg(text);
                                            callback.onResponse(baseVO);
                                        } else if (LogUtil.log("").equals(currentType)) {
                                            baseVO.setCode(0);
                                            baseVO.setData(text);
                                            callback.onSuccess(text);
                                            callback.onResponse(baseVO);
                                        }
                                        // The type is cleared after each payload, so every payload
                                        // line needs its own preceding type line.
                                        currentType = null;
                                    }
                                }
                            }
                            LogUtil.log("");
                            // After all records, the listener gets one more onSuccess call with
                            // null. This call is not reached when the body is null or reading
                            // throws.
                            callback.onSuccess(null);
                        }
                    } catch (IOException e) {
                        // An IOException while reading is logged and printed, and the listener
                        // gets no further call.
                        LogUtil.log("");
                        e.getMessage();
                        e.printStackTrace();
                    } finally {
                        response.close();
                    }
                }
                break;
            }
            case 4: {
                if (!response.isSuccessful()) {
                    LogUtil.log("");
                    response.code();
                } else {
                    final String json = response.body().string();
                    LogUtil.log("");

                    BaseVO baseVO = HttpUtil.parseResponse(json);
                    callback.onResponse(baseVO);
                    if (baseVO.getCode() == 0) {
                    	callback.onSuccess(baseVO.getData() != null ? baseVO.getData().toString() : null);
                    } else {
                    	HttpUtil.handleResponse(baseVO, true);
                    }

                    response.close();
                }
                break;
            }
            default: {
                if (!response.isSuccessful()) {
                    LogUtil.log("");
                    response.code();
                } else {
                    final String json = response.body().string();
                    LogUtil.log("");

                    BaseVO baseVO = new BaseVO();
                    try {
                        // Parses the body into a JsonObject and reads code as an int, msg as a
                        // string and data as raw JSON text, using member names obtained from
                        // LogUtil.log.
                        JsonObject root = GsonUtil.getGson().fromJson(json, JsonObject.class);
                        baseVO.setCode(root.get(LogUtil.log("")).getAsInt());
                        baseVO.setMsg(root.get(LogUtil.log("")).getAsString());
                        JsonElement data = root.get(LogUtil.log(""));
                        // A missing or JSON-null data member leaves data null; otherwise data
                        // holds the element's JSON text, so a string value keeps its quotes.
                        baseVO.setData(data != null && !data.isJsonNull() ? data.toString() : null);
                    } catch (Exception e) {
                        LogUtil.log("");
                        e.getMessage();
                        // Any parse failure, such as a missing code member, returns here before
                        // the listener is called.
                        return;
                    }
                    callback.onResponse(baseVO);
                    if (baseVO.getCode() == 0) {
                    	callback.onSuccess(baseVO.getData() != null ? baseVO.getData().toString() : null);
                    } else {
                    	HttpUtil.handleResponse(baseVO, true);
                    }

                    response.close();
                }
                break;
            }
        }
    }
    
}
