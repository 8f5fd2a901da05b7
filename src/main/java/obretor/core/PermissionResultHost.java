/*
 * Delivers TedPermission results from its permission activity using a listener stack held here.
 * The activity is closed without animation, and the top listener is popped and told whether
 * permissions were granted or denied.
 */
package obretor.core;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;
import java.util.List;

/**
 * TedPermission 权限页 (TedPermissionActivity) 的结果回送: 库里的监听栈与 permissionResult 是私有的,
 * 抄自该页的对话框点击 (PermissionDialogClickListener) 以这里持有的栈为准.
 */
public final class PermissionResultHost {
    public static ArrayDeque<PermissionListener> listenerStack;

    private PermissionResultHost() {
    }

    /**
     * 关闭权限页, 把结果交给栈顶的监听: 没有被拒的权限即为全部允许.
     */
    public static void permissionResult(TedPermissionActivity activity, List<String> deniedPermissions) {
        activity.finish();
        // Zero resources suppress the closing animation.
        activity.overridePendingTransition(0, 0);
        if (listenerStack != null) {
            PermissionListener listener = listenerStack.pop();
            // A null list and an empty list both mean nothing was denied, so the listener is told
            // the permissions were granted.
            if (deniedPermissions == null || deniedPermissions.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied(deniedPermissions);
            }
            // Resetting the emptied stack to null makes a later result with no pending listener a
            // no-op rather than a pop on an empty deque.
            if (listenerStack.isEmpty()) {
                listenerStack = null;
            }
        }
    }
}
