package obretor.core;

import android.content.Context;

import com.google.android.material.navigationrail.NavigationRailView;

/**
 * NavigationRailView 加上是否给上/下/起始边留出系统窗口 insets 的设置 (库里这三项不公开);
 * null 时随 fitsSystemWindows (见 CallbackAdapter.onApplyWindowInsets 的 rail 一支).
 */
public class InsetsRailView extends NavigationRailView {
    public Boolean paddingTopSystemWindowInsets;
    public Boolean paddingBottomSystemWindowInsets;
    public Boolean paddingStartSystemWindowInsets;

    public InsetsRailView(Context context) {
        super(context);
    }
}
