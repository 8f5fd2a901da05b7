/*
 * Amount field helpers: filter vets each edit against the whole resulting text, and parse turns
 * field text into a BigDecimal.
 */
package obretor.core;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;

/**
 * 金额输入过滤: 只留一个小数点, 小数点后最多 2 位 (kind 1).
 */
public final class AmountInputFilter implements InputFilter {
    public final int kind;

    public AmountInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the text as it will be after the edit, so the checks see the whole value and
        // not just the typed characters.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot < 0) {
            return null;
        }
        // Example: "12.345" has 6 - 2 - 1 = 3 digits after the dot, so "" is returned and the edit
        // is dropped; "12.34" passes with null and is kept.
        if (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > 2) {
            return "";
        }
        return null;
    }

    /** 输入框里的金额; 空或不是数字时为 null */
    public static BigDecimal parse(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
