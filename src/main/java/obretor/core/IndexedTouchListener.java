/*
 * Touch listener that hides the soft keyboard and clears focus from whichever view holds it. It
 * behaves the same for every kind.
 */
package obretor.core;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * 点页面空白处收起键盘: 5 提现页, 6 额度提现页.
 */
public final class IndexedTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Activity activity;

    public IndexedTouchListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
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
