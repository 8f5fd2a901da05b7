/*
 * Decides whether an input's clear icon should show and applies that visibility.
 */
package obretor.core;

import android.view.View;
import android.widget.EditText;

/**
 * 输入框末尾的清除图标：有焦点且有内容时显示
 */
public class ClearableInput {
    public EditText editText;
    public View clearIcon;

    public boolean shouldShowClearIcon() {
        // A null input never shows the icon.
        return editText != null && editText.hasFocus() && editText.length() > 0;
    }

    public void updateClearIcon(boolean show) {
        if (clearIcon != null) {
            // GONE also frees the icon's space when it is hidden.
            clearIcon.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
