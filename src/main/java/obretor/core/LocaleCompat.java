/*
 * Bridges android.os.LocaleList on Configuration and androidx LocaleListCompat by round-tripping
 * through language-tag strings. copyLocalesIfChanged copies the locale list and the legacy locale
 * field from the second configuration into newConfig, only when the first two configurations'
 * locale lists differ.
 */
package obretor.core;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public abstract class LocaleCompat {

    public static void copyLocalesIfChanged(Configuration configuration, Configuration configuration1, Configuration newConfig) {
        LocaleList layoutDirec = configuration.getLocales();
        LocaleList consequentSimples = configuration1.getLocales();
        if (!layoutDirec.equals(consequentSimples)) {
            newConfig.setLocales(consequentSimples);
            newConfig.locale = configuration1.locale;
        }
    }


    public static LocaleListCompat getLocales(Configuration config) {
        // Conversion goes through toLanguageTags, so only what a language-tag list can carry
        // survives.
        return LocaleListCompat.forLanguageTags(config.getLocales().toLanguageTags());
    }


    public static void setDefaultLocale(LocaleListCompat loc) {
        LocaleList.setDefault(LocaleList.forLanguageTags(loc.toLanguageTags()));
    }


    public static void setLocales(Configuration configuration, LocaleListCompat localeListCompat) {
            configuration.setLocales(LocaleList.forLanguageTags(localeListCompat.toLanguageTags()));
    }
}
