/*
 * Identifies the profile menu entries; Config.profileMenuList adds one per constant, in
 * declaration order.
 */
package com.obretor.models.enums;

/**
 * 我的页功能菜单
 */
public enum ProfileMenuEnum {
    INVITE,
    MY_PROJECT,
    STEP_GOLD,
    SERVICE,
    MY_SHOP,
    AUTH,
    SUGGEST,
    GUIDE,
    ABOUT,
    ANNOUNCEMENT,
    POLICY,
    AGREEMENT,
    REMOVE
}
