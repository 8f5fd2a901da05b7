/*
 * Thin wrapper that renders a Picture into a new Bitmap through Bitmap.createBitmap.
 */
package obretor.core;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class PictureBitmapUtil {

    public static Bitmap toBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }
}
