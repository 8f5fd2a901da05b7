package obretor.core;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ToolbarMenuCallback implements MenuCallback, ItemListener {
    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onMenuModified(MenuHolder menuBuilder) {
        androidx.appcompat.widget.Y presenter = this.toolbar.AA.TT;
        if (presenter == null || !presenter.CC()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during the loop cause no exception.
            for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) this.toolbar.eta.Z) {
                entry.provider.prepareMenu(menuBuilder);
            }
        }
        ItemListener itemListener = this.toolbar.omicron;
        if (itemListener != null) {
            itemListener.onMenuModified(menuBuilder);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuHolder menuBuilder, MenuItem menuItem) {
        ItemListener itemListener = this.toolbar.omicron;
        // False, meaning not handled, when the toolbar has no listener.
        return itemListener != null ? itemListener.onMenuItemSelected(menuBuilder, menuItem) : false;
    }
}
