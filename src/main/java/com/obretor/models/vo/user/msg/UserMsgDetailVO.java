/*
 * Holds one message's title, creation time, content type and content body. None of the values are
 * checked or converted here.
 */
package com.obretor.models.vo.user.msg;

/**
 * 用户消息详情
 */
public class UserMsgDetailVO {
    private String title;
    private Long createTime;
    /**
     * Nothing in this class checks this value; whoever reads content decides how to display it
     * from contentType.
     */
    private Integer contentType; // 2 为 HTML
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
