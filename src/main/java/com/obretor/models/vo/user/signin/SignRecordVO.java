/*
 * Holds one sign-in record: the date packed into an integer, plus the consecutive, total and
 * configured day counts.
 */
package com.obretor.models.vo.user.signin;

/**
 * 签到记录
 */
public class SignRecordVO {
    /**
     * To split the packed date, ymd / 10000 gives yyyy, ymd / 100 % 100 gives MM and ymd % 100
     * gives dd.
     */
    private Integer ymd; // 签到日期 yyyyMMdd
    private Integer signDays; // 连续签到天数
    private Integer signTotalDays; // 累计签到天数
    private Integer days; // 签到配置天数

    public Integer getYmd() {
        return ymd;
    }

    public void setYmd(Integer ymd) {
        this.ymd = ymd;
    }

    public Integer getSignDays() {
        return signDays;
    }

    public void setSignDays(Integer signDays) {
        this.signDays = signDays;
    }

    public Integer getSignTotalDays() {
        return signTotalDays;
    }

    public void setSignTotalDays(Integer signTotalDays) {
        this.signTotalDays = signTotalDays;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }
}
