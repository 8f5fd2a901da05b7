/*
 * Wraps the platform permission check as an int: 1 when the activity already holds the permission,
 * 0 for any other result.
 */
package obretor.core;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 权限检查: 0 尚未授予 (需要请求), 1 已授予.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static int checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
    }
}
