/*
 * Holds the logged-in user's profile, with a getter and a setter for each field. copy builds a new
 * instance field by field. equals and hashCode both use all ten fields, so a copy equals its
 * source until either one is changed. Comparing a saved copy with a later instance therefore shows
 * a difference as soon as any field differs.
 */
package com.obretor.models.vo.user;

import java.util.Objects;

/**
 * 登录用户信息
 */
public class UserInfoVO {
    private Long userId;
    private String tel;
    private String realName;
    private String avatar;
    private Integer level;
    private Integer authStatus; // 1 已实名
    private Boolean passwordPay; // 是否已设置支付密码
    private Integer newbieStatus;
    private Integer isSeason;
    private Long seasonTime;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public Boolean getPasswordPay() {
        return passwordPay;
    }

    public void setPasswordPay(Boolean passwordPay) {
        this.passwordPay = passwordPay;
    }

    public Integer getNewbieStatus() {
        return newbieStatus;
    }

    public void setNewbieStatus(Integer newbieStatus) {
        this.newbieStatus = newbieStatus;
    }

    public Integer getIsSeason() {
        return isSeason;
    }

    public void setIsSeason(Integer isSeason) {
        this.isSeason = isSeason;
    }

    public Long getSeasonTime() {
        return seasonTime;
    }

    public void setSeasonTime(Long seasonTime) {
        this.seasonTime = seasonTime;
    }

    /**
     * Copies references field by field. Every field is a String, Boolean, Integer or Long, and
     * those are immutable, so a setter called on one object never changes the other.
     */
    public UserInfoVO copy() {
        UserInfoVO vo = new UserInfoVO();
        vo.userId = userId;
        vo.tel = tel;
        vo.realName = realName;
        vo.avatar = avatar;
        vo.level = level;
        vo.authStatus = authStatus;
        vo.passwordPay = passwordPay;
        vo.newbieStatus = newbieStatus;
        vo.isSeason = isSeason;
        vo.seasonTime = seasonTime;
        return vo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than getClass, so a subclass instance with equal fields also
        // counts as equal.
        if (!(o instanceof UserInfoVO)) {
            return false;
        }
        UserInfoVO that = (UserInfoVO) o;
        // Objects.equals treats two nulls as equal, so fields left unset on both sides match.
        return Objects.equals(userId, that.userId) && Objects.equals(tel, that.tel)
                && Objects.equals(realName, that.realName) && Objects.equals(avatar, that.avatar)
                && Objects.equals(level, that.level) && Objects.equals(authStatus, that.authStatus)
                && Objects.equals(passwordPay, that.passwordPay) && Objects.equals(newbieStatus, that.newbieStatus)
                && Objects.equals(isSeason, that.isSeason) && Objects.equals(seasonTime, that.seasonTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects give equal hashes. A
        // new field must be added to equals, hashCode and copy together.
        return Objects.hash(userId, tel, realName, avatar, level, authStatus, passwordPay, newbieStatus, isSeason, seasonTime);
    }
}
