/*
 * A plain View subclass adding two public fields that other code sets and clears; it adds no
 * drawing of its own.
 */
package obretor.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 过渡期间代画子视图的占位视图 (PreDrawListener 默认分支): 记下正在过渡的子视图与它原来的容器,
 * 第一次绘制前由 PreDrawListener 结束这段过渡并清掉两者.
 */
public class TransitionView extends View {
    public ViewGroup container;
    public View child;

    public TransitionView(Context context) {
        super(context);
    }
}
