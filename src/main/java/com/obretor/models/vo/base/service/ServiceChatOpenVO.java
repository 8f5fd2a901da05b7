/*
 * Carries the chat id and agent name returned when a private-message chat is opened, with plain
 * accessors and a toString meant for logs.
 */
package com.obretor.models.vo.base.service;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

/**
 * 开启私信服务等返回的 基本信息的类
 */
public class ServiceChatOpenVO {

    /**
     * 客服昵称
     */
    String agentName;

    /**
     * 会话id
     */
    Long chatId;

    public String getAgentName() {
        return agentName;
    }

    public Long getChatId() {
        return chatId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setChatId(Long chatId) {
        this.chatId = chatId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(LogUtil.resolve(""));
        FieldAppender.appendLong(sb, chatId, "");
        // appendAndClose writes agentName and the closing "'}" in one call, and its return value
        // is the finished string.
        return FieldAppender.appendAndClose(sb, agentName, "'}");
    }
}
