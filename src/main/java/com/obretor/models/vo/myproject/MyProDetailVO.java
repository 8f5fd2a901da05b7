/*
 * Bean with getters only, so its fields can be filled only from outside the class by reflection,
 * as JSON libraries such as Gson do. Money values are BigDecimal to keep them exact. takeList
 * holds one nested MyProOrderTakeResponse per payout and is null when absent.
 */
package com.obretor.models.vo.myproject;

import java.math.BigDecimal;
import java.util.List;

/**
 * 我的项目订单详情与收益发放记录.
 */
public class MyProDetailVO {
    private String image;
    private String title;
    private BigDecimal payAmount;
    private BigDecimal totalFee;
    private BigDecimal totalEarning;
    private List<MyProOrderTakeResponse> takeList;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public BigDecimal getTotalEarning() {
        return totalEarning;
    }

    public List<MyProOrderTakeResponse> getTakeList() {
        return takeList;
    }

    /** 一次收益发放 */
    public static class MyProOrderTakeResponse {
        private BigDecimal takeEarning;
        /**
         * Boxed Long, so it is null when missing.
         */
        private Long takeTime;

        public BigDecimal getTakeEarning() {
            return takeEarning;
        }

        public Long getTakeTime() {
            return takeTime;
        }
    }
}
