/*
 * Thin wrapper that builds an Android LocaleList from a comma-separated string of language tags.
 */
package obretor.core;

import android.os.LocaleList;

public abstract class LocaleListHelper {
    public static LocaleList toLocaleList(String forLanguageTags) {
        return LocaleList.forLanguageTags(forLanguageTags);
    }
}
