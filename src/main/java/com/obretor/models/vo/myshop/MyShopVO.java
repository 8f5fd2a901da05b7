/*
 * Carries one exchange order row. orderId, shopName and shopImage have getters but no setters in
 * this class, so status is the only field that can be changed through a setter.
 */
package com.obretor.models.vo.myshop;

/**
 * 我的兑换订单 (列表中的一行).
 */
public class MyShopVO {
    private String orderId;
    private String shopName;
    private String shopImage;
    /**
     * Boxed Integer, so it is null when no status was set.
     */
    private Integer status;

    public String getOrderId() {
        return orderId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopImage() {
        return shopImage;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
