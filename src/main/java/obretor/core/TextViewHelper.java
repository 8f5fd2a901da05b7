/*
 * Plain mutable holder of a TextView's pending-font flag, loaded typeface and style.
 */
package obretor.core;

import android.graphics.Typeface;

/**
 * TextView 的字体状态：异步加载中的字体到达后写入 fontTypeface
 */
public class TextViewHelper {
    public boolean asyncFontPending;
    public Typeface fontTypeface;
    public int style;
}
