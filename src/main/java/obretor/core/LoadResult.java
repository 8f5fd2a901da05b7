package obretor.core;

import android.graphics.Bitmap;

/**
 * Result from loading an image. Contains either loaded bitmap or error.
 */
public final class LoadResult {

    /**
     * Null when built from an exception; error is then set and source stays null.
     */
    public android.graphics.Bitmap bitmap;
    public ImageRequest source;
    public Exception error;

    public LoadResult(android.graphics.Bitmap b, ImageRequest s) {
        bitmap = b;
        source = s;
    }

    public LoadResult(Exception e) {
        error = e;
    }
}
