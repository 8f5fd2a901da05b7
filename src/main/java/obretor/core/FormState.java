/*
 * Abstract holder of an EditText whose subclasses define refreshState.
 */
package obretor.core;

import android.widget.EditText;

/**
 * 带清除按钮的输入框: ClickHandler 5 号分支清空文字后让它刷新按钮状态.
 */
public abstract class FormState {
    public EditText editText;

    public abstract void refreshState();
}
