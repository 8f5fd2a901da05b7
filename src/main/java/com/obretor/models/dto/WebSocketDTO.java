/*
 * data stays a raw JsonElement so that a payload of any JSON shape fits, and getData turns it back
 * into text through GsonUtil.toText.
 */
package com.obretor.models.dto;

import com.google.gson.JsonElement;
import com.obretor.common.GsonUtil;

/**
 * 长连接收到的消息 (也用于在应用内转发登录变化, code 7): code 为消息类别, data 为其数据 (JSON).
 */
public class WebSocketDTO {
    private int code;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return GsonUtil.toText(data);
    }
}
