/*
 * Holds only string constants, and each value equals its name without the key_ prefix.
 */
package com.obretor.conf;

/**
 * 本地存储 (PreferenceUtil) 的键.
 */
public class Key {
    public static final String key_user_task_list = "user_task_list";
    public static final String key_app_permission_dialog = "app_permission_dialog";
    // 已同意隐私政策 (首次启动的同意框)
    public static final String key_privacy_agree = "privacy_agree";
}
