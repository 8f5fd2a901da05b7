/*
 * A single focus listener whose kind picks the reaction. It either refreshes a clearable input's
 * clear icon, hides the soft keyboard once none of a group of fields holds focus, or records focus
 * on a dropdown helper and refreshes it.
 */
package obretor.core;

import android.view.View;
import android.widget.EditText;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores z and recomputes icon visibility from the input itself.
                ClearableInput clearableInput = (ClearableInput) this.target;
                clearableInput.updateClearIcon(clearableInput.shouldShowClearIcon());
                return;
            case 1:
                EditText[] editTextArr = (EditText[]) this.target;
                int length = editTextArr.length;
                // An empty array never returns early, so the keyboard is hidden on every focus
                // change.
                for (int i = 0; i < length; i++) {
                    if (editTextArr[i].hasFocus()) {
                        return;
                    }
                }
                // none of the fields holds focus any more
                ViewUtils.setSoftInputVisible(view, false);
                return;
            default:
                DropdownHelper dropdownHelper = (DropdownHelper) this.target;
                dropdownHelper.focused = z;
                dropdownHelper.refreshState();
                // Losing focus also unchecks the dropdown and clears popupDirty. Gaining focus
                // only records the state and refreshes.
                if (!z) {
                    dropdownHelper.setChecked(false);
                    dropdownHelper.popupDirty = false;
                    return;
                }
                return;
        }
    }
}
