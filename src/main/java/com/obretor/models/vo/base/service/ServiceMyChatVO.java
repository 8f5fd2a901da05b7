/*
 * Groups a user's current chat: its id, the agent's name, the list of ServiceChatMessageVO
 * messages and a list of question-type strings. toString renders the two scalar fields first and
 * then both lists.
 */
package com.obretor.models.vo.base.service;

import java.util.List;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

/**
 * 关于 查询 我的私信 也就是我的 会话列表 +++ 会话信息等
 */
public class ServiceMyChatVO {

    /**
     * 客服昵称
     */
    private String agentName;

    /**
     * 当前的会话id
     */
    private Long chatId;

    /**
     * 消息列表
     */
    private List<ServiceChatMessageVO> list;

    /**
     * 问题类型列表
     */
    private List<String> typeList;

    public String getAgentName() {
        return agentName;
    }

    public Long getChatId() {
        return chatId;
    }

    public List<ServiceChatMessageVO> getList() {
        return list;
    }

    public List<String> getTypeList() {
        return typeList;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setChatId(Long chatId) {
        this.chatId = chatId;
    }

    /**
     * The list is stored as passed, not copied, so later changes made through either reference
     * show up in this object.
     */
    public void setList(List<ServiceChatMessageVO> list) {
        this.list = list;
    }

    public void setTypeList(List<String> typeList) {
        this.typeList = typeList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(LogUtil.resolve(""));
        FieldAppender.appendLong(sb, chatId, "");
        FieldAppender.appendQuoted(sb, agentName, '\'', "");
        // Both lists go through StringBuilder.append(Object), so a null list prints as null and
        // any other list prints through its own toString.
        return sb.append(list).append(LogUtil.resolve("")).append(typeList).append('}').toString();
    }
}
