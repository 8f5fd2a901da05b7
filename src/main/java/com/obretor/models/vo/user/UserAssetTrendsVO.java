/*
 * Describes one entry of an asset change record: id, amount, symbol type, numeric type and its
 * text, asset type, remark and create time. Every field is a nullable wrapper with a plain getter
 * and setter and no validation, so callers see null for anything never set. toString writes the
 * fields in a fixed order through FieldAppender, with the last one appended directly before the
 * closing brace.
 */
package com.obretor.models.vo.user;

import java.math.BigDecimal;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

public class UserAssetTrendsVO {
    private BigDecimal amount;
    private Integer assetType;
    private Long createTime;
    private Long id;
    private String remark;
    private Integer symbolType;
    private Integer type;
    private String typeStr;

    public BigDecimal getAmount() {
        return amount;
    }

    public Integer getAssetType() {
        return assetType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSymbolType() {
        return symbolType;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAssetType(Integer assetType) {
        this.assetType = assetType;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSymbolType(Integer symbolType) {
        this.symbolType = symbolType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    @Override
    public String toString() {
        // The order here is id, amount, symbol type, type, type text, asset type, remark, create
        // time, which does not follow the declaration order.
        StringBuilder buffer = new StringBuilder();
        buffer.append(LogUtil.decode(""));
        FieldAppender.appendLong(buffer, id, "");
        FieldAppender.appendDecimal(buffer, amount, "");
        FieldAppender.appendInteger(buffer, symbolType, "");
        FieldAppender.appendInteger(buffer, type, "");
        FieldAppender.appendQuoted(buffer, typeStr, '\'', "");
        FieldAppender.appendInteger(buffer, assetType, "");
        FieldAppender.appendQuoted(buffer, remark, '\'', "");
        // append(Object) prints a null createTime as "null" and otherwise its decimal digits.
        buffer.append(createTime);
        buffer.append('}');
        return buffer.toString();
    }
}
