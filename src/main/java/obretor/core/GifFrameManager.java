/*
 * Drives GIF playback frame by frame: the GifDecoder is advanced one frame at a time, each frame
 * is loaded as a Bitmap through a Glide request into a FrameTarget, and each arrival goes through
 * onFrameLoaded, which makes it the current frame, refreshes the registered FrameDrawable
 * callbacks and calls scheduleNextFrame again. The started, cleared and loadPending flags gate
 * this loop so at most one load is in flight. A frame arriving while stopped is parked in pending
 * and delivered first on the next scheduleNextFrame. Frames that are replaced or arrive after
 * clearing are sent to the main-thread handler as message 2.
 */
package obretor.core;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;

public final class GifFrameManager {
    public Bitmap firstFrame;
    public boolean loadPending;
    public boolean started;
    public boolean cleared;
    public final BitmapPool bitmapPool;
    public final ArrayList callbacks;
    public final RequestManager requestManager;
    public final GifDecoder frameLoader;
    public final Handler handler;
    public RequestBuilder<Bitmap> requestBuilder;
    public FrameTarget pending;
    public int frameSize;
    public int frameWidth;
    public int frameHeight;
    public FrameTarget current;
    public FrameTarget next;

    /**
     * Frame requests skip disk and memory caching, use the animation pool and are sized to width
     * by height; the given bitmap serves as the first frame until a decoded one replaces it.
     */
    public GifFrameManager(Glide glide, GifDecoder gifDecoder, int width, int height, Bitmap bitmap) {
        Transformation<Bitmap> transformation = UnitTransformation.get();
        BitmapPool pool = glide.getBitmapPool();
        ContextWrapper context = (ContextWrapper) glide.getContext();
        RequestManager manager = Glide.with(context.getBaseContext());
        RequestBuilder<Bitmap> builder = Glide.with(context.getBaseContext()).asBitmap();
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        RequestBuilder<Bitmap> sizedBuilder = builder.apply(((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(strategy)).useAnimationPool(true)).skipMemoryCache(true)).override(width, height));
        this.callbacks = new ArrayList();
        this.requestManager = manager;
        // MessageCallback receives the messages sent through this handler, including the message 2
        // sends carrying old frames.
        Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback(0, this));
        this.bitmapPool = pool;
        this.handler = handler;
        this.requestBuilder = sizedBuilder;
        this.frameLoader = gifDecoder;
        this.setFrameTransform(transformation, bitmap);
    }

    public final void scheduleNextFrame() {
        // Does nothing unless playback has started and no load is in flight.
        if (this.started && !this.loadPending) {
            FrameTarget target = this.pending;
            // A frame parked while stopped is delivered before any new decode, so it is not
            // dropped.
            if (target != null) {
                this.pending = null;
                this.onFrameLoaded(target);
                return;
            }
            // Set before the request so re-entry is blocked until onFrameLoaded clears it.
            this.loadPending = true;
            GifDecoder decoder = this.frameLoader;
            // 当前帧的停留时间 (无帧时为 0), 然后前进到下一帧.
            int delay = decoder.getNextDelay();
            // Target time is now plus the current frame's delay: uptime 5000 with a 100 ms delay
            // gives 5100.
            long targetTime = SystemClock.uptimeMillis() + delay;
            decoder.advance();
            int nextIndex = decoder.getCurrentFrameIndex();
            this.next = new FrameTarget(this.handler, nextIndex, targetTime);
            RequestBuilder<Bitmap> builder = this.requestBuilder;
            // A random signature gives each request a distinct key, so Glide cannot reuse an
            // earlier frame's result for the same decoder model.
            ObjectKey signature = new ObjectKey(Math.random());
            RequestBuilder<Bitmap> request = builder.apply((RequestOptions) new RequestOptions().signature(signature)).load(decoder);
            request.into(this.next);
        }
    }

    public final void onFrameLoaded(FrameTarget target) {
        // Cleared first so the scheduleNextFrame call at the end can start the next load.
        this.loadPending = false;
        boolean wasCleared = this.cleared;
        Handler handler = this.handler;
        // After clear, the frame goes to the handler as message 2 and no further frame is
        // scheduled.
        if (wasCleared) {
            handler.obtainMessage(2, target).sendToTarget();
            return;
        }
        if (!this.started) {
            // While stopped the frame is parked, replacing any frame parked earlier.
            this.pending = target;
            return;
        }
        // A frame without a bitmap skips the swap but still schedules the next frame.
        if (target.resource != null) {
            Bitmap bitmap = this.firstFrame;
            // The initial bitmap returns to the pool once the first decoded frame is shown.
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.firstFrame = null;
            }
            FrameTarget previous = this.current;
            this.current = target;
            ArrayList list = this.callbacks;
            for (int i = list.size() - 1; i >= 0; i--) {
                // Every registered callback must be a FrameDrawable, or this cast throws.
                FrameDrawable drawable = (FrameDrawable) (FrameCallback) list.get(i);
                Drawable.Callback callback;
                // walk up to the outermost drawable's callback
                for (callback = drawable.getCallback(); callback instanceof Drawable; callback = ((Drawable) callback)
                        .getCallback()) {}
                // A drawable with no callback at the top of its chain is stopped; otherwise it is
                // redrawn and its loop count checked.
                if (callback == null) {
                    drawable.stop();
                    drawable.invalidateSelf();
                } else {
                    drawable.invalidateSelf();
                    GifFrameManager manager = (GifFrameManager) drawable.state.frameManager;
                    FrameTarget shown = manager.current;
                    // Showing the last frame index counts one loop: with 10 frames, index 9
                    // increments loopCount.
                    if ((shown != null ? shown.frameIndex : -1) == manager.frameLoader.getFrameCount() - 1) {
                        drawable.loopCount++;
                    }
                    int maxLoops = drawable.maxLoopCount;
                    // A maxLoopCount of -1 means no limit; a limit of 3 stops the drawable once
                    // loopCount reaches 3.
                    if (maxLoops != -1 && drawable.loopCount >= maxLoops) {
                        drawable.stop();
                    }
                }
            }
            // The previous frame is sent off only after the callbacks have moved to the new one.
            if (previous != null) {
                handler.obtainMessage(2, previous).sendToTarget();
            }
        }
        this.scheduleNextFrame();
    }

    public final void setFrameTransform(Transformation<Bitmap> transform, Bitmap bitmap) {
        // Preconditions throws NullPointerException for a null transform or bitmap; the bitmap's
        // byte size and dimensions are cached and the transform applies to every later frame
        // request.
        Preconditions.checkNotNull(transform, "Argument must not be null");
        Preconditions.checkNotNull(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(transform));
        this.frameSize = Util.getBitmapByteSize(bitmap);
        this.frameWidth = bitmap.getWidth();
        this.frameHeight = bitmap.getHeight();
    }
}
