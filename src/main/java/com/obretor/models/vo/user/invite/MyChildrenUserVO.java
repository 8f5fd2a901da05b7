/*
 * Holds one invited user's name and a Long time, each with a getter and a setter.
 */
package com.obretor.models.vo.user.invite;

/**
 * 我邀请的用户
 */
public class MyChildrenUserVO {
    private String name;
    private Long time; // 加入时间

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
