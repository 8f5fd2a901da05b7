/*
 * Holds one user task: its title, its reward type and reward text, its status, two progress
 * counters and a description image. All values are boxed or strings, so any of them may be null.
 */
package com.obretor.models.vo.user.task;

/**
 * 用户任务
 */
public class TaskVO {
    private String title;
    private Integer giveType; // 赠送类型: 1 金额, 2 实物
    private String giveContent;
    private Integer status; // 1 已完成, 2 待领取, 3 进行中
    /**
     * Both counters are boxed Integers. A ratio built from progress and progressAll must guard
     * against null, and against a progressAll of 0 before dividing.
     */
    private Integer progress;
    private Integer progressAll;
    private String taskDescImg;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getGiveType() {
        return giveType;
    }

    public void setGiveType(Integer giveType) {
        this.giveType = giveType;
    }

    public String getGiveContent() {
        return giveContent;
    }

    public void setGiveContent(String giveContent) {
        this.giveContent = giveContent;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public Integer getProgressAll() {
        return progressAll;
    }

    public void setProgressAll(Integer progressAll) {
        this.progressAll = progressAll;
    }

    public String getTaskDescImg() {
        return taskDescImg;
    }

    public void setTaskDescImg(String taskDescImg) {
        this.taskDescImg = taskDescImg;
    }
}
