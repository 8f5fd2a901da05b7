/*
 * Holds one chat message returned by the private-message service: its text, id, type, send time
 * and the sender's id, name, avatar and type. Each field is a nullable wrapper or String with a
 * plain getter and setter and no checks. ServiceMyChatVO keeps a list of these objects, so this
 * toString also shapes how that list is logged.
 */
package com.obretor.models.vo.base.service;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

/**
 * 私信服务 返回的 消息详情类
 */
public class ServiceChatMessageVO {

    /**
     * 消息内容
     */
    private String content;

    /**
     * 消息id
     */
    private Long id;

    /**
     * 消息类型
     */
    private Integer msgType;

    /**
     * 发送时间
     */
    private Long sendTime;

    /**
     * 发送者头像
     */
    private String senderAvatar;

    /**
     * 发送者id
     */
    private Long senderId;

    /**
     * 发送者昵称
     */
    private String senderName;

    /**
     * 发送者类型
     */
    private Integer senderType;

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public Long getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public Integer getSenderType() {
        return senderType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderId(Long senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderType(Integer senderType) {
        this.senderType = senderType;
    }

    @Override
    public String toString() {
        // toString writes the fields in an order unlike their declarations: id, content, msgType,
        // senderType, senderId, senderName, senderAvatar, then sendTime. Text fields pass through
        // appendQuoted with a single quote, and numbers pass through appendLong or appendInt.
        final StringBuilder sb = new StringBuilder();
        sb.append(LogUtil.resolve(""));
        FieldAppender.appendLong(sb, id, "");
        FieldAppender.appendQuoted(sb, content, '\'', "");
        FieldAppender.appendInt(sb, msgType, "");
        FieldAppender.appendInt(sb, senderType, "");
        FieldAppender.appendLong(sb, senderId, "");
        FieldAppender.appendQuoted(sb, senderName, '\'', "");
        FieldAppender.appendQuoted(sb, senderAvatar, '\'', "");
        // sendTime skips FieldAppender and goes straight to StringBuilder.append(Object), so a
        // null time prints as null and a value of 42 prints as 42, just before the closing brace.
        return sb.append(sendTime).append('}').toString();
    }
}
