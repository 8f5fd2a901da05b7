/*
 * Returns the basic record of a user's project after steps such as filling in details or hosting:
 * order id, product title, image, refund range, paid amount, check type, status and creation time.
 * Money values are BigDecimal, so their scale and precision come from whoever sets them. Type and
 * status codes are Integer, and the creation time is a Long. toString renders all nine fields for
 * logs in its own order.
 */
package com.obretor.models.vo.myproject;

import java.math.BigDecimal;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;

/**
 * 填写资料 托管 等一系列 我的项目操作返回的基本信息
 */
public class MyProjectVO {

    /**
     * 认款类型
     */
    private Integer checkType;

    /**
     * 项目参与创建时间
     */
    private Long createTime;

    /**
     * 项目图片
     */
    private String image;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 支付金额
     */
    private BigDecimal payAmount;

    /**
     * 项目状态
     */
    private Integer status;

    /**
     * 最大返款
     */
    private BigDecimal takeAmountMax;

    /**
     * 最小返款
     */
    private BigDecimal takeAmountMin;

    /**
     * 产品名称
     */
    private String title;

    public Integer getCheckType() {
        return checkType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getImage() {
        return image;
    }

    public String getOrderId() {
        return orderId;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public BigDecimal getTakeAmountMax() {
        return takeAmountMax;
    }

    public BigDecimal getTakeAmountMin() {
        return takeAmountMin;
    }

    public String getTitle() {
        return title;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * takeAmountMin and takeAmountMax are set independently, and nothing here ties the minimum to
     * the maximum, so callers must keep the range consistent.
     */
    public void setTakeAmountMax(BigDecimal takeAmountMax) {
        this.takeAmountMax = takeAmountMax;
    }

    public void setTakeAmountMin(BigDecimal takeAmountMin) {
        this.takeAmountMin = takeAmountMin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The output order is orderId, title, image, takeAmountMin, takeAmountMax, payAmount,
        // checkType, status, then createTime. Quoted text comes first, then the three decimals
        // through appendDecimal, then the two Integer codes through appendInt.
        final StringBuilder sb = new StringBuilder();
        sb.append(LogUtil.resolve(""));
        FieldAppender.appendQuoted(sb, orderId, '\'', "");
        FieldAppender.appendQuoted(sb, title, '\'', "");
        FieldAppender.appendQuoted(sb, image, '\'', "");
        FieldAppender.appendDecimal(sb, takeAmountMin, "");
        FieldAppender.appendDecimal(sb, takeAmountMax, "");
        FieldAppender.appendDecimal(sb, payAmount, "");
        FieldAppender.appendInt(sb, checkType, "");
        FieldAppender.appendInt(sb, status, "");
        // createTime bypasses FieldAppender, so a null time prints as null before the closing
        // brace.
        return sb.append(createTime).append('}').toString();
    }
}
