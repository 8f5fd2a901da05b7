/*
 * Subclass of Material's ScrimInsetsFrameLayout that records the inset foreground whenever it is
 * set. It also makes onInsetsChanged public so outside inset callbacks can call it.
 */
package obretor.core;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ScrimInsetsFrameLayout;

/**
 * ScrimInsetsFrameLayout 自己记下收到的系统窗口 insets 与 insets 前景 (库里这两项不公开),
 * 并把 onInsetsChanged 公开给 insets 回调 (CallbackAdapter.onApplyWindowInsets).
 */
public class ScrimInsetsLayout extends ScrimInsetsFrameLayout {
    public Rect insets;
    public Drawable insetForeground;

    public ScrimInsetsLayout(Context context) {
        super(context);
    }

    @Override
    public void setScrimInsetForeground(Drawable drawable) {
        super.setScrimInsetForeground(drawable);
        // The drawable is kept in insetForeground after the parent takes it, so other code can
        // read it back.
        this.insetForeground = drawable;
    }

    @Override
    public void onInsetsChanged(WindowInsetsCompat insets) {
        super.onInsetsChanged(insets);
    }
}
