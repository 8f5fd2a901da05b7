/*
 * Removes a whole emoji with one delete key press when the cursor touches or sits inside an
 * EmojiSpan, and returns false to leave every other case to normal key handling.
 */
package obretor.core;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiSpan;

public final class SharedBuilder {

    /**
     * 删除键：光标紧挨着（或落在）一个表情时，整个表情一起删掉。
     * 有选区或光标旁没有表情时不处理，返回 false。
     */
    public static boolean handleDelete(Editable content, KeyEvent event, boolean forward) {
        int start = Selection.getSelectionStart(content);
        int end = Selection.getSelectionEnd(content);
        // A start of -1 means there is no cursor, and a non-empty selection is left for ordinary
        // deletion.
        if (start == -1 || start != end) {
            return false;
        }
        EmojiSpan[] spans = content.getSpans(start, end, EmojiSpan.class);
        for (EmojiSpan span : spans) {
            int spanStart = content.getSpanStart(span);
            int spanEnd = content.getSpanEnd(span);
            // Forward delete takes a span that starts at the cursor, backspace takes one that ends
            // at it, and either takes a span the cursor is strictly inside. For example, with an
            // emoji at 4..6 and the cursor at 6, backspace deletes 4..6.
            if ((forward && spanStart == start) || (!forward && spanEnd == start) || (start > spanStart && start < spanEnd)) {
                // Only the first matching span is removed, and true tells the caller the key was
                // consumed.
                content.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
}
