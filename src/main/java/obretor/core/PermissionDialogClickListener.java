/*
 * Dialog button listener for a permission activity. Mode 0 asks the system for the given
 * permissions, and any other mode hands the same list to PermissionResultHost.permissionResult.
 * The which argument is ignored, so the mode alone decides the action.
 */
package obretor.core;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayList;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final TedPermissionActivity host;
    public final ArrayList permissions;

    public PermissionDialogClickListener(TedPermissionActivity activity, ArrayList permissions, int mode) {
        this.mode = mode;
        this.host = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                host.getClass();
                // The list is copied into a String array of exactly its size; the result comes
                // back to the host activity's permission callback with request code 10.
                ActivityCompat.requestPermissions(host, (String[]) permissions.toArray(new String[permissions.size()]), 10);
                break;
            default:
                PermissionResultHost.permissionResult(host, permissions);
        }

    }

}
