/*
 * Contract bean that exposes getters only, so its values come in through reflection-based
 * deserialization. startTime and endTime are boxed Longs and checkType is an Integer, and all of
 * them may be null. payAmount and incomeFloor are exact BigDecimal amounts.
 */
package com.obretor.models.vo.myproject;

import java.math.BigDecimal;

/**
 * 项目合同.
 */
public class ProContractVO {
    /**
     * bbImage and bbName sit beside realName as separate values, and none of them is derived from
     * another.
     */
    private String bbImage;
    private String realName;
    private String bbName;
    private String title;
    private Long startTime;
    private Long endTime;
    private BigDecimal payAmount;
    private BigDecimal incomeFloor;
    private Integer checkType;

    public String getBbImage() {
        return bbImage;
    }

    public String getRealName() {
        return realName;
    }

    public String getBbName() {
        return bbName;
    }

    public String getTitle() {
        return title;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public BigDecimal getIncomeFloor() {
        return incomeFloor;
    }

    public Integer getCheckType() {
        return checkType;
    }
}
