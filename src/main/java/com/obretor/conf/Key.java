package com.obretor.conf;

/**
 * 本地存储 (PreferenceUtil) 的键.
 */
public class Key {
    public static final String key_user_task_list = "user_task_list";
    public static final String key_app_permission_dialog = "app_permission_dialog";
}
