/*
 * Sends a click on an address row to one of the adapter's two item callbacks, chosen by the mode,
 * with the row position fixed when the listener is built.
 */
package obretor.core;

import android.view.View;

import com.obretor.adapter.UserAddrListAdapter;

public final class AddressActionListener implements View.OnClickListener {
    public final UserAddrListAdapter adapter;
    public final int position;
    public final int mode;

    public AddressActionListener(UserAddrListAdapter userAddressAdapter, int i, int i2) {
        this.mode = i2;
        this.adapter = userAddressAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        UserAddrListAdapter userAddressAdapter = this.adapter;
        switch (this.mode) {
            case 0:
                // Mode 0 uses the edit callback, which may be unset; in that case the click does
                // nothing.
                AddressClickCallback listener = userAddressAdapter.editClickListener;
                if (listener != null) {
                    listener.onItemClick(this.position);
                    return;
                }
                return;
            default:
                // Every other mode calls the content callback without a null check, so that
                // callback must be set.
                userAddressAdapter.contentClickListener.onItemClick(this.position);
                return;
        }
    }
}
