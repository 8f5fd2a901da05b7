/*
 * Applies an asynchronously loaded font to a TextView for a TextViewHelper, holding the view only
 * weakly. On retrieval it may restyle the typeface, stores it on the helper, and sets it on the
 * view, posting when the view is attached and setting directly otherwise. Failures are ignored.
 */
package obretor.core;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;

public final class FontCallback extends ResourcesCompat.FontCallback {
    public final TextViewHelper owner;
    public final int style;
    public final int weight;
    public final WeakReference viewRef;

    public FontCallback(TextViewHelper helper, int style, int weight, WeakReference weakReference) {
        this.owner = helper;
        this.style = style;
        this.weight = weight;
        this.viewRef = weakReference;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        int i = this.style;
        if (i != -1) {
            // Typeface.create receives style as its weight argument and bit 2 of weight as its
            // italic flag; a style of -1 skips this step.
            typeface = Typeface.create(typeface, i, (this.weight & 2) != 0);
        }
        TextViewHelper helper = this.owner;
        // Nothing is applied unless the helper's asyncFontPending flag is set.
        if (helper.asyncFontPending) {
            helper.fontTypeface = typeface;
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                if (textView.isAttachedToWindow()) {
                    textView.post(new SetTypefaceTask(textView, typeface, helper.style));
                } else {
                    textView.setTypeface(typeface, helper.style);
                }
            }
        }
    }
}
