package obretor.core;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/**
 * 权限检查: 返回 PackageManager.PERMISSION_GRANTED (0) 或 PERMISSION_DENIED.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static int checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission);
    }
}
