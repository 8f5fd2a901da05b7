/*
 * Holds one product list entry, with price and amount as BigDecimal, a category id and a sort
 * value. isGift can be set but has no getter here, and isVirtual can be read but has no setter
 * here.
 */
package com.obretor.models.vo.shop;

import java.math.BigDecimal;

public class ShopVO {
    private Integer isVirtual;
    private Integer isGift;

    private Long id;
    private String name;
    private String image;
    private BigDecimal price;
    private BigDecimal amount;
    private Long cateId;
    /**
     * Primitive int, so it reads 0 when never set, unlike the boxed fields, which stay null.
     */
    private int sort;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Long getCateId() {
        return cateId;
    }

    public void setCateId(Long cateId) {
        this.cateId = cateId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public Integer getIsVirtual() {
        return isVirtual;
    }

    public void setIsGift(Integer isGift) {
        this.isGift = isGift;
    }
}
