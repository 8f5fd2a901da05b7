/*
 * Thin wrappers over android.icu ULocale. getScript2 and toUlocale take Object and cast, so a
 * non-null argument that is not a ULocale throws ClassCastException.
 */
package obretor.core;

import android.icu.util.ULocale;

import java.util.Locale;

public abstract class LocaleUtils {
    public static ULocale fromLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static String getScript2(Object obj) {
        return ((ULocale) obj).getScript();
    }

    public static ULocale toUlocale(Object obj) {
        return ULocale.addLikelySubtags((ULocale) obj);
    }
}
