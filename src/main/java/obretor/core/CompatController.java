/*
 * Shows or hides the soft keyboard for one view fixed at construction.
 */
package obretor.core;

import android.view.View;

/**
 * 软键盘的显示/隐藏，经 ViewUtils.setSoftInputVisible
 */
public class CompatController {
    public final View view;

    public CompatController(View view) {
        this.view = view;
    }

    public void show() {
        // A null view makes both show and hide do nothing.
        if (view == null) {
            return;
        }
        ViewUtils.setSoftInputVisible(view, true);
    }

    public void hide() {
        if (view == null) {
            return;
        }
        ViewUtils.setSoftInputVisible(view, false);
    }
}
