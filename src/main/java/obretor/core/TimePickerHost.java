/*
 * Holds the time picker's active input presenter as an untyped reference.
 */
package obretor.core;

/**
 * 时间选择器当前的输入方式 (表盘或文字输入).
 */
public final class TimePickerHost {
    public Object activePresenter;
}
