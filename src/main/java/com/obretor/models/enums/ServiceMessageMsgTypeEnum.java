/*
 * Maps each content type to its boxed Integer code: TEXT is 1 and IMAGE is 2.
 */
package com.obretor.models.enums;

/**
 * 客服消息的内容类型
 */
public enum ServiceMessageMsgTypeEnum {
    TEXT(1),
    IMAGE(2);

    private final Integer code;

    ServiceMessageMsgTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
