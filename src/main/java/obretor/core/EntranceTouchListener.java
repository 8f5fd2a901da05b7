/*
 * Hides the soft keyboard for whichever view holds focus in the activity and clears that focus.
 */
package obretor.core;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * 登录/注册/找回密码页: 点到输入框以外的地方时收起键盘并清除焦点.
 * kind: 0 找回密码, 2 登录, 3 注册.
 */
public final class EntranceTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Activity activity;

    public EntranceTouchListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ViewUtils.setSoftInputVisible(focus, false);
            focus.clearFocus();
        }
        // Returning false leaves the touch unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
