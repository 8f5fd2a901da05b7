/*
 * Intercepts Material font loading for a TextAppearance. When the font arrives, it updates the
 * given TextPaint's measurement state with it and then forwards the result to the wrapped
 * callback. Failures pass straight to the delegate.
 */
package obretor.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceCallbackWrapper extends TextAppearanceFontCallback {
    public final Context context;
    public final TextAppearance owner;
    public final TextAppearanceFontCallback delegate;
    public final TextPaint paint;

    public TypefaceCallbackWrapper(TextAppearance appearance, Context context, TextPaint textPaint, TextAppearanceFontCallback delegate) {
        this.owner = appearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        TextPaint textPaint = this.paint;
        // The paint is updated before the delegate runs, so the delegate sees a paint already
        // measured with the new typeface.
        this.owner.updateTextPaintMeasureState(this.context, textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }
}
