/*
 * Shows or hides the soft keyboard for the window containing a view.
 */
package obretor.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewUtils {

    /**
     * 显示或收起 view 所在窗口的软键盘
     */
    public static void setSoftInputVisible(View view, boolean visible) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If there is no input method service, the call does nothing.
        if (imm == null) {
            return;
        }
        if (visible) {
            // The view takes focus first, because the input method shows only for the focused
            // view.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        } else {
            // Hiding uses the window token, so it works whichever view in that window has focus.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
