/*
 * Identifies the four home menu entries; Config.menuList builds one per constant.
 */
package com.obretor.models.enums;

/**
 * 首页功能菜单
 */
public enum MenuEnum {
    STEP_GOLD,
    AI_CHAT,
    SHOP,
    GIFT
}
