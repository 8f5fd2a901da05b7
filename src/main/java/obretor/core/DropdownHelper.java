/*
 * Keeps the dropdown's end icon in step with focus (activated) and with the popup state (checked).
 */
package obretor.core;

import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

/**
 * 下拉输入框末尾的箭头图标：随焦点激活，弹出时为选中态
 */
public class DropdownHelper {
    public AutoCompleteTextView dropdown;
    public boolean focused;
    public boolean popupDirty;
    public boolean checked;
    public CheckableImageButton endIcon;

    public void refreshState() {
        // With no icon yet, focus changes are not reflected until refreshState is called again.
        if (endIcon != null) {
            endIcon.setActivated(focused);
        }
    }

    public void setChecked(boolean checked) {
        // Only a real change updates the field and the icon; with no icon the value is still
        // stored.
        if (this.checked != checked) {
            this.checked = checked;
            if (endIcon != null) {
                endIcon.setChecked(checked);
            }
        }
    }
}
