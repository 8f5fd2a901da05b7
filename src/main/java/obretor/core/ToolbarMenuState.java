/*
 * Mutable toolbar menu state; the copy-on-write list can be iterated while providers are added or
 * removed.
 */
package obretor.core;

import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Toolbar 的菜单状态: 准备菜单时要通知的菜单提供者, 以及菜单项选中/模式变化时转给的回调.
 */
public final class ToolbarMenuState {
    public final CopyOnWriteArrayList<MenuProvider> menuProviders = new CopyOnWriteArrayList<>();
    public ItemListener menuBuilderCallback;
}
