package obretor.core;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * 操作模式 (action mode) 栏的宿主: 栏视图, 它的淡入淡出动画, 弹出窗口 (栏以弹窗显示时) 和外层容器.
 */
public final class PopupHost {
    public ActionBarContextView view;
    public ViewPropertyAnimatorCompat animator;
    public PopupWindow popup;
    public View container;
}
