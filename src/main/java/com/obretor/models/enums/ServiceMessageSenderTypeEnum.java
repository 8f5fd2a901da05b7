/*
 * Maps each sender to its boxed Integer code: USER is 1, AGENT is 2 and SYSTEM is 3.
 */
package com.obretor.models.enums;

/**
 * 客服消息的发送方
 */
public enum ServiceMessageSenderTypeEnum {
    USER(1),
    AGENT(2),
    SYSTEM(3);

    private final Integer code;

    ServiceMessageSenderTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
