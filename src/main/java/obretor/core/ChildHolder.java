/*
 * Serves two separate uses. It wraps a progress bar and applies drawables taken from layout
 * attributes. It also decodes animated images with the platform ImageDecoder into a value holder
 * that reports an estimated memory size. Instances built with only a kind hold no progress bar.
 */
package obretor.core;

import android.content.res.TypedArray;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import java.io.IOException;
import java.util.List;

/**
 * 进度条的辅助对象: 从布局属性里读出进度与不定进度的 drawable, 设给进度条.
 */
public class ChildHolder {
    /**
     * This order fixes the indexes that loadFromAttributes reads: 0 for indeterminate, 1 for
     * progress.
     */
    private static final int[] DRAWABLE_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    public final ProgressBar progressBar;

    public ChildHolder(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /** 不带进度条, 只记下 kind 的辅助对象 (图片磁盘缓存用 15). */
    public int kind;

    /**
     * This instance has no progress bar, so loadFromAttributes must not be called on it.
     */
    public ChildHolder(int kind) {
        this.progressBar = null;
        this.kind = kind;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray typedArray = this.progressBar.getContext().obtainStyledAttributes(attributeSet, DRAWABLE_ATTRS, defStyleAttr, 0);
        Drawable indeterminate = typedArray.getDrawable(0);
        // Only drawables the layout sets are applied; a missing one leaves the bar's current
        // drawable.
        if (indeterminate != null) {
            this.progressBar.setIndeterminateDrawable(indeterminate);
        }
        Drawable progress = typedArray.getDrawable(1);
        if (progress != null) {
            this.progressBar.setProgressDrawable(progress);
        }
        // The array is recycled once both reads are done and must not be used after this.
        typedArray.recycle();
    }

    /** 动图解码 (AnimatedImageDecoder) 用: 识别图片类型的解析器与字节数组池. */
    public List<ImageHeaderParser> parsers;
    public ArrayPool arrayPool;

    /** 用 ImageDecoder 把 source 解码成动图, 按 width/height 与 options 缩放; 解出的动图随即开始播放. */
    public static ValueHolder decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // The listener scales the decode toward the requested width and height and applies the
        // options.
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        // A still image decodes to another drawable type and fails here with an IOException.
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        AnimatedImageDrawable animated = (AnimatedImageDrawable) drawable;
        animated.start();
        return new ValueHolder() {
            @Override
            public void clear() {
                // Stops playback and drops callbacks so the released drawable no longer drives
                // redraws.
                animated.stop();
                animated.clearAnimationCallbacks();
            }

            // Example: a 100 by 50 image counts as 100*50*4*2 = 40,000 bytes.
            @Override
            public int size() {
                // 按 ARGB_8888 每像素 4 字节估算, 播放时前后两帧都在内存里.
                return animated.getIntrinsicWidth() * animated.getIntrinsicHeight() * 4 * 2;
            }

            @Override
            public Class getValueType() {
                return Drawable.class;
            }

            @Override
            public Object get() {
                return animated;
            }
        };
    }
}
