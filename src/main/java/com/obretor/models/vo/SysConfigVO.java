/*
 * System settings carried by SharedViewModel's sysConfig stream. rechargeMin is a BigDecimal so
 * the minimum recharge amount stays exact, and either field is null when absent.
 */
package com.obretor.models.vo;

import java.math.BigDecimal;

public class SysConfigVO {
    private String announcement;
    private BigDecimal rechargeMin;

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public BigDecimal getRechargeMin() {
        return rechargeMin;
    }

    public void setRechargeMin(BigDecimal rechargeMin) {
        this.rechargeMin = rechargeMin;
    }
}
