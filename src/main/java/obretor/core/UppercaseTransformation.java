/*
 * Displays text in upper case without changing the underlying text, using the public locale field
 * for the case rules; null text stays null.
 */
package obretor.core;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UppercaseTransformation implements TransformationMethod {
    public Locale locale;

    @Override
    public final void onFocusChanged(View ignored0, CharSequence ignored1, boolean ignored2, int ignored3, Rect ignored4) {
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View ignored) {
        // The locale matters: in a Turkish locale, a lowercase i becomes a dotted capital I.
        return source != null ? source.toString().toUpperCase(this.locale) : null;
    }
}
