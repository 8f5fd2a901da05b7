package com.obretor.models.vo;

/**
 * 后端应答的外壳: code 为 0 表示成功, msg 为提示, data 为数据 (JSON 文本).
 * 没有收到应答时 (请求失败) code 保持 -1.
 */
public class BaseVO {
    private int code = -1;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
