/*
 * Runnable that applies a typeface and style to a TextView when run, so the change can be posted
 * to another thread's queue.
 */
package obretor.core;

import android.graphics.Typeface;
import android.widget.TextView;

public final class SetTypefaceTask implements Runnable {
    public final TextView textView;
    public final Typeface typeface;
    public final int style;

    public SetTypefaceTask(TextView textView, Typeface typeface, int style) {
        this.textView = textView;
        this.typeface = typeface;
        this.style = style;
    }

    @Override
    public final void run() {
        textView.setTypeface(typeface, style);
    }
}
