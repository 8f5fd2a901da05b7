/*
 * Base for a show/hide password control bound to an EditText, where subclasses refresh the button
 * in updateToggle.
 */
package obretor.core;

import android.widget.EditText;

/**
 * 密码输入框的显示/隐藏切换: ClickHandler 18 号分支切换明文后让它更新按钮.
 */
public abstract class PasswordToggle {
    public EditText textView;

    public abstract void updateToggle();
}
