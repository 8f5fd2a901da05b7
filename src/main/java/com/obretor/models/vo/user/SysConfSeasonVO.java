/*
 * Read-only holder of two prices and three gift slots, where each slot pairs a Long gift id with
 * an image string. The class defines no setters.
 */
package com.obretor.models.vo.user;

import java.math.BigDecimal;

/**
 * 季卡/年卡配置: 价格与每月可选的三份礼物.
 */
public class SysConfSeasonVO {
    private BigDecimal seasonPrice;
    private BigDecimal yearPrice;
    /**
     * Each gift id has a matching image field with the same number, and nothing in the class links
     * the two beyond that shared number.
     */
    private Long gift1;
    private Long gift2;
    private Long gift3;
    private String gift1Image;
    private String gift2Image;
    private String gift3Image;

    public BigDecimal getSeasonPrice() {
        return seasonPrice;
    }

    public BigDecimal getYearPrice() {
        return yearPrice;
    }

    public Long getGift1() {
        return gift1;
    }

    public Long getGift2() {
        return gift2;
    }

    public Long getGift3() {
        return gift3;
    }

    public String getGift1Image() {
        return gift1Image;
    }

    public String getGift2Image() {
        return gift2Image;
    }

    public String getGift3Image() {
        return gift3Image;
    }
}
