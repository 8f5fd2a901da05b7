/*
 * One profile menu entry, built by Config.profileMenuList. It is like MenuDTO but has no icon
 * size, and show is the only field with a setter.
 */
package com.obretor.models.dto;

import com.obretor.models.enums.ProfileMenuEnum;

import obretor.core.AppUiUtil;

/**
 * 我的页功能菜单项: 图标, 标题(字符串资源), 是否显示
 */
public class ProfileMenuDTO {
    private ProfileMenuEnum id;
    private int imgId;
    private int titleId;
    private boolean show;

    public ProfileMenuDTO(ProfileMenuEnum id, int imgId, int titleId, boolean show) {
        this.id = id;
        this.imgId = imgId;
        this.titleId = titleId;
        this.show = show;
    }

    public ProfileMenuEnum getId() {
        return id;
    }

    public int getImgId() {
        return imgId;
    }

    /**
     * Looks the string up through the application context on every call; nothing is cached.
     */
    public String getTitle() {
        return AppUiUtil.getAppContext().getString(titleId);
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
