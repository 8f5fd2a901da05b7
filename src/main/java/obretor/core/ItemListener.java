package obretor.core;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * 菜单的回调: 选中某项 (onMenuItemSelected) 与菜单模式变化 (onMenuModeChange), 即 MenuBuilder.Callback.
 */
public interface ItemListener extends MenuBuilder.Callback {
}
