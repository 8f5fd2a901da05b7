package obretor.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackWrapper extends AppUiUtil {
    public final Context context;
    public final TextAppearance owner;
    public final AppUiUtil delegate;
    public final TextPaint paint;

    public TypefaceCallbackWrapper(TextAppearance appearance, Context context, TextPaint textPaint, AppUiUtil delegate) {
        this.owner = appearance;
        this.context = context;
        this.paint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // Failures pass straight through and leave the paint unchanged.
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        TextPaint textPaint = this.paint;
        // The font is applied to the paint before the delegate is told, so the delegate sees the
        // updated paint.
        this.owner.applyTypeface(this.context, textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }
}
