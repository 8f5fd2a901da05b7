/*
 * Holds one purchasable option of a product. price, putDays and incomeFloor each have a getter and
 * a setter, while id has only a getter.
 */
package com.obretor.models.vo.pro;

import java.math.BigDecimal;

public class ProSkuVO {
    private Long id;

    /**
     * BigDecimal keeps the amount exact, with none of the rounding error of float or double.
     */
    private BigDecimal price;
    private Integer putDays;
    private BigDecimal incomeFloor;

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getPutDays() {
        return putDays;
    }

    public void setPutDays(Integer putDays) {
        this.putDays = putDays;
    }

    public BigDecimal getIncomeFloor() {
        return incomeFloor;
    }

    public void setIncomeFloor(BigDecimal incomeFloor) {
        this.incomeFloor = incomeFloor;
    }

    public Long getId() {
        return id;
    }
}
