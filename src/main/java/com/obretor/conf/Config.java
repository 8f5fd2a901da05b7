/*
 * Process-wide static settings: two backend base addresses and two menu lists, all filled once
 * when the class is first loaded. The lists hold shared, mutable DTOs, so a setShow call on any
 * entry is seen by every later reader of that list.
 */
package com.obretor.conf;

import app.wenyuai.top.R;

import com.obretor.models.dto.MenuDTO;
import com.obretor.models.dto.ProfileMenuDTO;
import com.obretor.models.enums.MenuEnum;
import com.obretor.models.enums.ProfileMenuEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用配置. 后端地址是设置: 系统属性 app.baseUrl / app.baseSocket (运行和测试时指向本机的后端替身).
 */
public class Config {
    /**
     * Read once at class load, so changing the property afterwards has no effect. The field is
     * public and non-final, so assigning it directly still changes it.
     */
    public static String baseUrl = System.getProperty("app.baseUrl", "http://localhost:8080/");
    public static String baseSocket = System.getProperty("app.baseSocket", "ws://localhost:8080/");

    /**
     * Java runs field initializers and static blocks in source order, so both lists exist before
     * the blocks below add to them. Insertion order is the list order.
     */
    public static List<MenuDTO> menuList = new ArrayList<>();
    public static List<ProfileMenuDTO> profileMenuList = new ArrayList<>();

    // 首页功能菜单 (图标, 图标大小 px, 标题, 是否显示). 显示规则已缺失 (UserUtil.initAppData 对它的循环是空的), 默认不显示
    static {
        // Only resource ids are stored. MenuDTO.getTitle resolves the text later through the
        // application context, so building this list needs no Context. All four entries share icon
        // size 120.
        menuList.add(new MenuDTO(MenuEnum.STEP_GOLD, R.drawable.menu_step_gold, 120, R.string.menu_step_gold, false));
        menuList.add(new MenuDTO(MenuEnum.AI_CHAT, R.drawable.menu_ai_chat, 120, R.string.menu_ai_chat, false));
        menuList.add(new MenuDTO(MenuEnum.SHOP, R.drawable.menu_shop, 120, R.string.menu_shop, false));
        menuList.add(new MenuDTO(MenuEnum.GIFT, R.drawable.menu_gift, 120, R.string.menu_gift, false));
    }

    // 我的页功能菜单; 邀请好友/我的项目 按新手状态显示 (UserUtil.initAppData)
    static {
        // INVITE and MY_PROJECT start hidden; the eleven entries after them start visible.
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.INVITE, R.drawable.profile_menu_invite, R.string.profile_menu_invite, false));
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.MY_PROJECT, R.drawable.profile_menu_my_project, R.string.profile_menu_my_project, false));
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.STEP_GOLD, R.drawable.profile_menu_step_gold, R.string.profile_menu_step_gold, true));
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.SERVICE, R.drawable.profile_menu_service, R.string.profile_menu_service, true));
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.MY_SHOP, R.drawable.profile_menu_my_shop, R.string.profile_menu_my_shop, true));
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.AUTH, R.drawable.profile_menu_auth, R.string.profile_menu_auth, true));
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.SUGGEST, R.drawable.profile_menu_suggest, R.string.profile_menu_suggest, true));
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.GUIDE, R.drawable.profile_menu_guide, R.string.profile_menu_guide, true));
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.ABOUT, R.drawable.profile_menu_about, R.string.profile_menu_about, true));
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.ANNOUNCEMENT, R.drawable.profile_menu_announcement, R.string.profile_menu_announcement, true));
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.POLICY, R.drawable.profile_menu_policy, R.string.profile_menu_policy, true));
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.AGREEMENT, R.drawable.profile_menu_agreement, R.string.profile_menu_agreement, true));
        profileMenuList.add(new ProfileMenuDTO(ProfileMenuEnum.REMOVE, R.drawable.profile_menu_remove, R.string.profile_menu_remove, true));
    }
}
