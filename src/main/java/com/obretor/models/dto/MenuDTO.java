/*
 * One home menu entry; Config.menuList creates the four instances. Every field except show is
 * fixed after construction, because setShow is the only setter.
 */
package com.obretor.models.dto;

import com.obretor.models.enums.MenuEnum;

import obretor.core.AppUiUtil;

/**
 * 首页功能菜单项: 图标, 图标大小(px), 标题(字符串资源), 是否显示
 */
public class MenuDTO {
    private MenuEnum id;
    private int imgId;
    private int imgSize;
    private int titleId;
    private boolean show;

    public MenuDTO(MenuEnum id, int imgId, int imgSize, int titleId, boolean show) {
        this.id = id;
        this.imgId = imgId;
        this.imgSize = imgSize;
        this.titleId = titleId;
        this.show = show;
    }

    public MenuEnum getId() {
        return id;
    }

    public int getImgId() {
        return imgId;
    }

    public int getImgSize() {
        return imgSize;
    }

    /**
     * Resolves titleId on every call through the application context instead of caching the text.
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
