/*
 * Describes a tree's state for the tree endpoints: its level, its status, and how many watering
 * and fertilizing actions remain. Each field is a nullable Integer with a plain getter and setter,
 * and toString lists them for logs.
 */
package com.obretor.models.vo.forest;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

/**
 * 小树有关接口的返回参数
 */
public class ForestTreeVO {

    /**
     * 可施肥次数
     */
    private Integer canFertilizeNum;

    /**
     * 可浇灌次数
     */
    private Integer canWaterNum;

    /**
     * 小树等级
     */
    private Integer level;

    /**
     * 小树当前状态
     */
    private Integer status;

    public Integer getCanFertilizeNum() {
        return canFertilizeNum;
    }

    public Integer getCanWaterNum() {
        return canWaterNum;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCanFertilizeNum(Integer canFertilizeNum) {
        this.canFertilizeNum = canFertilizeNum;
    }

    public void setCanWaterNum(Integer canWaterNum) {
        this.canWaterNum = canWaterNum;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Fields are written as level, status, canWaterNum, then canFertilizeNum; the first three
        // pass through appendInt and the last through StringBuilder.append.
        final StringBuilder sb = new StringBuilder();
        sb.append(LogUtil.resolve(""));
        FieldAppender.appendInt(sb, level, "");
        FieldAppender.appendInt(sb, status, "");
        FieldAppender.appendInt(sb, canWaterNum, "");
        // A null canFertilizeNum prints as null, and a value of 3 prints as 3 before the closing
        // brace.
        return sb.append(canFertilizeNum).append('}').toString();
    }
}
