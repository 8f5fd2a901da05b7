/*
 * Adapts String or URL models to an inner Glide loader, with resourceType choosing the input. 0
 * turns a string into a Uri, and any other value wraps the URL in a GlideUrl. matches accepts
 * every model, so whether a load can happen is decided in resolve. For strings, resolve returns
 * null when the string is empty or the inner loader rejects the Uri.
 */
package obretor.core;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

public final class StringOrUrlModelLoader implements Matcher {
    public final Matcher loader;
    public final int resourceType;

    public StringOrUrlModelLoader(Matcher matcher, int i) {
        this.resourceType = i;
        this.loader = matcher;
    }

    @Override
    public final ModelLoader.LoadData resolve(Object obj, int i, int i2, Options options) {
        Uri uri;
        switch (resourceType) {
            case 0:
                String str = (String) obj;
                // Absolute paths and scheme-less strings are treated as local files
                if (TextUtils.isEmpty(str)) {
                    uri = null;
                } else if (str.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(str));
                } else {
                    uri = Uri.parse(str);
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(str));
                    }
                }
                ModelLoader.LoadData resolve = (uri == null || !this.loader.matches(uri)) ? null : this.loader.resolve(uri, i, i2, options);
                if (resolve != null) {
                    return resolve;
                }
                return null;
            default:
                URL url = (URL) obj;
                // The URL branch hands the GlideUrl straight to the inner loader's resolve.
                return this.loader.resolve(new com.bumptech.glide.load.model.GlideUrl(url), i, i2, options);
        }
    }

    @Override
    public final boolean matches(Object obj) {
        switch (resourceType) {
            case 0:
                String str = (String) obj;
                return true;
            default:
                URL url = (URL) obj;
                return true;
        }
    }
}
