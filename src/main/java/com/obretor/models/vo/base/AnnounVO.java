/*
 * Announcement bean that implements Serializable, so a whole instance can be stored in an Intent
 * or Bundle extra. releaseTime is a boxed Long and the other three fields are strings; all four
 * are null until set.
 */
package com.obretor.models.vo.base;

import java.io.Serializable;

/**
 * 公告 (列表项, 详情页也用它)
 */
public class AnnounVO implements Serializable {
    private String image;
    private String title;
    private Long releaseTime;
    private String content;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
