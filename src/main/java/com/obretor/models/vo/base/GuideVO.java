/*
 * Holds a guide entry's title and content as plain strings, both null until a setter runs.
 */
package com.obretor.models.vo.base;

/**
 * 新手指南条目
 */
public class GuideVO {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
