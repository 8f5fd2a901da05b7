/*
 * Returns a tree's level and energy after care actions such as fertilizing or watering, using
 * plain accessors and a toString for logs.
 */
package com.obretor.models.vo.forest;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

/**
 * 对小树进行施肥浇灌等可能需要的返回参数
 */
public class ForestCareVO {

    /**
     * 小树当前能量
     */
    private Integer energy;

    /**
     * 小树当前等级
     */
    private Integer level;

    public Integer getEnergy() {
        return energy;
    }

    public Integer getLevel() {
        return level;
    }

    public void setEnergy(Integer energy) {
        this.energy = energy;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(LogUtil.resolve(""));
        FieldAppender.appendInt(sb, level, "");
        // energy is appended directly, so a null energy prints as null, while level goes first
        // through appendInt.
        return sb.append(energy).append('}').toString();
    }
}
