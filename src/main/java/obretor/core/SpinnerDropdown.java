/*
 * Contract for a spinner's popup list: prompt and hint text, the item adapter, a base horizontal
 * offset, and showing the list with a given layout direction and text alignment.
 */
package obretor.core;

import android.widget.ListAdapter;

/**
 * 下拉框 (Spinner) 弹出的选项列表: 提示文字, 数据, 水平偏移与弹出.
 */
public interface SpinnerDropdown {
    void setPromptText(CharSequence prompt);

    CharSequence getHintText();

    void setAdapter(ListAdapter adapter);

    void setOriginalHorizontalOffset(int offset);

    void showDropdown(int layoutDirection, int textAlignment);
}
