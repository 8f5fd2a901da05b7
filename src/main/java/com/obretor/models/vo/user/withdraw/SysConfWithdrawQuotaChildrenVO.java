/*
 * Carries one withdrawal quota entry as boxed fields, with getters and setters that store and
 * return values unchanged, plus a toString for logging. Every field is a wrapper type, so any of
 * them can be null until it is set.
 */
package com.obretor.models.vo.user.withdraw;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class SysConfWithdrawQuotaChildrenVO {

    private Integer amount;
    private Long createTime;
    private Long id;
    private Integer needDays;
    private Integer status;

    public Integer getAmount() {
        return this.amount;
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getNeedDays() {
        return this.needDays;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNeedDays(Integer needDays) {
        this.needDays = needDays;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Builds the text in a fixed order. LogUtil supplies a prefix, then FieldAppender adds id,
     * amount, status and needDays, in an order that differs from declaration order. createTime
     * goes last, appended directly so that a null prints as "null", and then the closing brace.
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(LogUtil.resolve(""));
        FieldAppender.appendLong(b, this.id, "");
        FieldAppender.appendInteger(b, this.amount, "");
        FieldAppender.appendInteger(b, this.status, "");
        FieldAppender.appendInteger(b, this.needDays, "");
        return b.append(this.createTime).append('}').toString();
    }
}
