/*
 * Holds the date picker's confirm button, its mode toggle and the current input mode, with hooks
 * that subclasses supply for the selector, the toggle's description and showing the picker
 * fragment.
 */
package obretor.core;

import android.view.View;

import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.internal.CheckableImageButton;

/**
 * 日期选择框在日历与文字输入两种方式之间切换 (ClickHandler 11 号分支):
 * 确定按钮, 切换按钮, 当前方式 (0 日历, 1 输入).
 */
public abstract class DatePickerState {
    public View confirmButton;
    public CheckableImageButton headerToggleButton;
    public int inputMode;

    public abstract DateSelector<?> getDateSelector();

    public abstract void updateToggleContentDescription(CheckableImageButton toggle);

    public abstract void startPickerFragment();
}
