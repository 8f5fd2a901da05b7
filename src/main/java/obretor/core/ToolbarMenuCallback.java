/*
 * Menu callback for a Toolbar. When the menu mode changes, it lets each registered menu provider
 * prepare the menu, unless the overflow menu is showing, and then passes the change on to an
 * optional callback held in the menu state. Item selections go only to that callback and count as
 * unhandled when none is set.
 */
package obretor.core;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuCallback implements MenuBuilder.Callback, ItemListener {
    public final Toolbar toolbar;
    // Toolbar 不公开的菜单状态 (菜单提供者与菜单回调) 由这里保存
    public final ToolbarMenuState menuState = new ToolbarMenuState();

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        if (!this.toolbar.isOverflowMenuShowing()) {
            // The provider list is copy-on-write, so providers can be added or removed while this
            // loop runs.
            for (MenuProvider provider : (CopyOnWriteArrayList<MenuProvider>) this.menuState.menuProviders) {
                provider.onPrepareMenu(menuBuilder);
            }
        }
        ItemListener itemListener = this.menuState.menuBuilderCallback;
        if (itemListener != null) {
            itemListener.onMenuModeChange(menuBuilder);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ItemListener itemListener = this.menuState.menuBuilderCallback;
        return itemListener != null ? itemListener.onMenuItemSelected(menuBuilder, menuItem) : false;
    }
}
