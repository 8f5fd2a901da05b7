/*
 * Getter-only bean for an exchange order, so its fields arrive by reflection-based deserialization
 * and the class never changes them. Each value is boxed or a reference and may be null, so a
 * caller must check before unboxing the Integer fields.
 */
package com.obretor.models.vo.myshop;

import java.math.BigDecimal;
import java.util.List;

/**
 * 我的兑换订单详情: 收货地址, 商品, 合计, 状态与物流.
 */
public class MyShopDetailVO {
    private Integer shopIsVirtual;
    private Integer status;
    /**
     * Total energy is an Integer, while the money total sumAmount is an exact BigDecimal.
     */
    private Integer sumEnergy;
    private Integer num;
    private BigDecimal sumAmount;
    private String shopImage;
    private String shopName;
    private String addrReceiver;
    private String addrMobile;
    /**
     * The address stays in separate parts, and this class has no method that joins them into one
     * line.
     */
    private String addrProvince;
    private String addrCity;
    private String addrDistrict;
    private String addrDetail;
    private String deliveryName;
    private String deliveryNumber;
    /**
     * Trace entries of the shipment, null when absent. Each entry holds its time as a String, not
     * the Long that the other timestamps in these models use.
     */
    private List<DeliveryDataItem> deliveryDataItems;

    public Integer getShopIsVirtual() {
        return shopIsVirtual;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSumEnergy() {
        return sumEnergy;
    }

    public Integer getNum() {
        return num;
    }

    public BigDecimal getSumAmount() {
        return sumAmount;
    }

    public String getShopImage() {
        return shopImage;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAddrReceiver() {
        return addrReceiver;
    }

    public String getAddrMobile() {
        return addrMobile;
    }

    public String getAddrProvince() {
        return addrProvince;
    }

    public String getAddrCity() {
        return addrCity;
    }

    public String getAddrDistrict() {
        return addrDistrict;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryNumber() {
        return deliveryNumber;
    }

    public List<DeliveryDataItem> getDeliveryDataItems() {
        return deliveryDataItems;
    }

    /** 物流轨迹的一条 */
    public static class DeliveryDataItem {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
