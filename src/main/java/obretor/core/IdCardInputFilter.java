/*
 * Filters text typed into an ID-card number field. It keeps only digits, plus an X (lowercase
 * turned upper) that lands on the 18th position, and caps the total at 18 characters.
 */
package obretor.core;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 身份证号输入: 只收数字与末位的 X (小写转大写), 最多 18 位.
 */
public final class IdCardInputFilter implements InputFilter {
    private static final int MAX_LENGTH = 18;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        // Room left after the edit. This is 18 minus the characters of dest that survive the
        // replacement. Example: 17 chars in dest, nothing selected, gives 1 char allowed.
        int keep = MAX_LENGTH - (dest.length() - (dend - dstart));
        for (int i = start; i < end && builder.length() < keep; i++) {
            char c = source.charAt(i);
            if (c >= '0' && c <= '9') {
                builder.append(c);
            } else if ((c == 'x' || c == 'X') && dstart + builder.length() == MAX_LENGTH - 1) {
                builder.append('X');
            }
        }
        // Returning null tells the framework to accept the source unchanged. Any dropped or
        // case-changed character instead returns the rebuilt text.
        if (builder.length() == end - start && builder.toString().contentEquals(source.subSequence(start, end))) {
            return null;
        }
        return builder.toString();
    }
}
