package com.obretor.conf;

import com.obretor.models.dto.MenuDTO;
import com.obretor.models.dto.ProfileMenuDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用配置. 后端地址是设置: 系统属性 app.baseUrl / app.baseSocket (运行和测试时指向本机的后端替身).
 */
public class Config {
    public static String baseUrl = System.getProperty("app.baseUrl", "http://localhost:8080/");
    public static String baseSocket = System.getProperty("app.baseSocket", "ws://localhost:8080/");

    public static List<MenuDTO> menuList = new ArrayList<>();
    public static List<ProfileMenuDTO> profileMenuList = new ArrayList<>();
}
