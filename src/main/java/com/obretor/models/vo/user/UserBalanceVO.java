/*
 * Holds a balance snapshot: two BigDecimal money values, amount and frozen amount, plus three
 * Integer counters for energy, integral and gold. Fields have only plain accessors, and toString
 * lists them in one fixed order.
 */
package com.obretor.models.vo.user;

import java.math.BigDecimal;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class UserBalanceVO {
    private BigDecimal amount;
    private Integer energy;
    private BigDecimal freezeAmount;
    private Integer gold;
    private Integer integral;

    public BigDecimal getAmount() {
        return amount;
    }

    public Integer getEnergy() {
        return energy;
    }

    public BigDecimal getFreezeAmount() {
        return freezeAmount;
    }

    public Integer getGold() {
        return gold;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setEnergy(Integer energy) {
        this.energy = energy;
    }

    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public void setGold(Integer gold) {
        this.gold = gold;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    @Override
    public String toString() {
        // The decimals are written first, then energy and integral, and gold last; gold skips
        // FieldAppender and goes straight into the builder, so a null gold prints as "null" before
        // the closing brace.
        StringBuilder buffer = new StringBuilder();
        buffer.append(LogUtil.decode(""));
        FieldAppender.appendDecimal(buffer, amount, "");
        FieldAppender.appendDecimal(buffer, freezeAmount, "");
        FieldAppender.appendInteger(buffer, energy, "");
        FieldAppender.appendInteger(buffer, integral, "");
        buffer.append(gold);
        buffer.append('}');
        return buffer.toString();
    }
}
