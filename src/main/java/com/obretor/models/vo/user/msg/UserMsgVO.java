/*
 * Holds one message list entry: an id, a title, a read flag and a creation time. All four are
 * boxed types, so any of them can be null.
 */
package com.obretor.models.vo.user.msg;

/**
 * 用户消息 (列表项)
 */
public class UserMsgVO {
    private Long id;
    private String title;
    private Integer isRead; // 1 已读
    /**
     * A Long with no unit stated; this class does not format or convert it.
     */
    private Long createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
