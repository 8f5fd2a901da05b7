/*
 * Text watcher that puts a 0 in front when the field starts with a decimal point.
 */
package obretor.core;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 金额输入: 以小数点开头时补上 0.
 */
public final class AmountTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && s.charAt(0) == '.') {
            // ".5" becomes "0.5"; the insert fires this watcher again, but the first character is
            // then '0', so it stops.
            s.insert(0, "0");
        }
    }
}
