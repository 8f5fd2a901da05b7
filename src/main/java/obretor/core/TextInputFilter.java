/*
 * Input filter that strips every character other than ASCII letters and digits from inserted text.
 */
package obretor.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 0: 兑换码输入只留字母和数字.
 */
public final class TextInputFilter implements InputFilter {
    public final int kind;

    public TextInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                kept.append(c);
            }
        }
        // Returning null accepts the insertion unchanged; otherwise the filtered text replaces it.
        // For example, pasting "AB-12" keeps "AB12", and an all-invalid insertion becomes an empty
        // string.
        return kept.length() == end - start ? null : kept.toString();
    }
}
