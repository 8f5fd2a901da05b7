/*
 * Static helpers to find a child view by id and to throw on null. The class is not final, so other
 * classes can extend it.
 */
package obretor.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * 视图查找与参数检查; 也是列表比对回调 (DiffCallback, AIChatAdapter.MyDiffCallback) 的基类.
 */
public class Preconditions {

    /**
     * 在 rootView 的直接子视图里查找 id, 找不到再在子视图里递归查找 (视图绑定类用它取控件).
     */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        // A root that is not a ViewGroup has no children to search, so null is returned without
        // checking the root itself.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // findViewById on a child searches that child and its descendants. The first match in
            // child order wins, and the root's own id is never matched.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
