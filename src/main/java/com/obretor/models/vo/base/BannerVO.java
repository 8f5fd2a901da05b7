/*
 * One banner of HomeVO.bannerList; image, jumpType and jumpAddress match ActivityVO and
 * NewbieChannelVO field for field. Because jumpType is an Integer, code that unboxes it must check
 * for null first.
 */
package com.obretor.models.vo.base;

public class BannerVO {
    private String image;
    private Integer jumpType;
    private String jumpAddress;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpAddress() {
        return jumpAddress;
    }

    public void setJumpAddress(String jumpAddress) {
        this.jumpAddress = jumpAddress;
    }
}
