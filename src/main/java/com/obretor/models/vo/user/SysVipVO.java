/*
 * Describes one tier by level, rate, red amount and a threshold integer, all nullable wrappers
 * with plain accessors; toString writes them as one line closed by a brace.
 */
package com.obretor.models.vo.user;

import java.math.BigDecimal;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class SysVipVO {
    private Integer level;
    private BigDecimal rate;
    private BigDecimal redAmount;
    private Integer sillIntegral;

    public Integer getLevel() {
        return level;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public BigDecimal getRedAmount() {
        return redAmount;
    }

    public Integer getSillIntegral() {
        return sillIntegral;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public void setRedAmount(BigDecimal redAmount) {
        this.redAmount = redAmount;
    }

    public void setSillIntegral(Integer sillIntegral) {
        this.sillIntegral = sillIntegral;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(LogUtil.decode(""));
        FieldAppender.appendInteger(buffer, level, "");
        FieldAppender.appendInteger(buffer, sillIntegral, "");
        FieldAppender.appendDecimal(buffer, rate, "");
        // The last field skips FieldAppender and uses StringBuilder.append(Object), so a null
        // shows as "null" and a value shows in BigDecimal.toString form, which may use exponent
        // notation.
        buffer.append(redAmount);
        buffer.append('}');
        return buffer.toString();
    }
}
