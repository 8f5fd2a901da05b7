/*
 * Callback that gets a decoded Bitmap along with a Glide BitmapPool.
 */
package obretor.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * 图片解码完成时收到解出的 Bitmap 和位图池.
 */
public interface DecodeListener {
    void onImageLoaded(Bitmap bitmap, BitmapPool pool);
}
