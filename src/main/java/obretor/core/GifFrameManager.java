package obretor.core;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class GifFrameManager {
    public Bitmap firstFrame;
    public boolean loadPending;
    public boolean started;
    public boolean cleared;
    public final BitmapCache bitmapPool;
    public final ArrayList callbacks;
    public final ImageRequestManager requestManager;
    public final FrameDecoder frameLoader;
    public final Handler handler;
    public GlideRequestBuilder requestBuilder;
    public FrameTarget pending;
    public int frameSize;
    public int frameWidth;
    public int frameHeight;
    public FrameTarget current;
    public FrameTarget next;

    public GifFrameManager(com.bumptech.glide.X glide, FrameDecoder gifDecoder, int width, int height, Bitmap bitmap) {
        IdentityTransformation transformation = IdentityTransformation.INSTANCE;
        BitmapCache pool = glide.X;
        ContextWrapper context = glide.Z;
        ImageRequestManager manager = com.bumptech.glide.X.AA(context.getBaseContext());
        GlideRequestBuilder builder = com.bumptech.glide.X.AA(context.getBaseContext()).asType(Bitmap.class).apply(ImageRequestManager.BITMAP_OPTIONS);
        CacheStrategy strategy = CacheStrategy.NONE;
        GlideRequestBuilder sizedBuilder = builder.apply(((LoadOptions) ((LoadOptions) ((LoadOptions) new LoadOptions().cacheMode(strategy)).useAnimationPool()).skipMemoryCache()).override(width, height));
        this.callbacks = new ArrayList();
        this.requestManager = manager;
        Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback(0, this));
        this.bitmapPool = pool;
        this.handler = handler;
        this.requestBuilder = sizedBuilder;
        this.frameLoader = gifDecoder;
        this.setFrameTransform(transformation, bitmap);
    }

    public final void scheduleNextFrame() {
        if (this.started && !this.loadPending) {
            FrameTarget target = this.pending;
            if (target != null) {
                this.pending = null;
                this.onFrameLoaded(target);
                return;
            }
            this.loadPending = true;
            FrameDecoder decoder = this.frameLoader;
            FrameHeader header = decoder.header;
            int frameCount = header.frameCount;
            int pointer;
            int delay;
            if (frameCount > 0 && (pointer = decoder.framePointer) >= 0) {
                delay = pointer >= 0 && pointer < frameCount ? ((FrameInfo) header.frames.get(pointer)).delay : -1;
            } else {
                delay = 0;
            }
            long targetTime = SystemClock.uptimeMillis() + delay;
            int nextIndex = decoder.framePointer = (decoder.framePointer + 1) % decoder.header.frameCount;
            this.next = new FrameTarget(this.handler, nextIndex, targetTime);
            GlideRequestBuilder builder = this.requestBuilder;
            ObjectSignature signature = new ObjectSignature(Math.random());
            GlideRequestBuilder request = builder.apply((LoadOptions) new LoadOptions().signature(signature)).load(decoder);
            request.into(this.next, request);
        }
    }

    public final void onFrameLoaded(FrameTarget target) {
        this.loadPending = false;
        boolean wasCleared = this.cleared;
        Handler handler = this.handler;
        if (wasCleared) {
            handler.obtainMessage(2, target).sendToTarget();
            return;
        }
        if (!this.started) {
            this.pending = target;
            return;
        }
        if (target.resource != null) {
            Bitmap bitmap = this.firstFrame;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.firstFrame = null;
            }
            FrameTarget previous = this.current;
            this.current = target;
            ArrayList list = this.callbacks;
            for (int i = list.size() - 1; i >= 0; i--) {
                FrameDrawable drawable = (FrameDrawable) (FrameCallback) list.get(i);
                Drawable.Callback callback;
                // walk up to the outermost drawable's callback
                for (callback = drawable.getCallback(); callback instanceof Drawable; callback = ((Drawable) callback)
                        .getCallback()) {}
                if (callback == null) {
                    drawable.stop();
                    drawable.invalidateSelf();
                } else {
                    drawable.invalidateSelf();
                    GifFrameManager manager = (GifFrameManager) drawable.state.frameManager;
                    FrameTarget shown = manager.current;
                    if ((shown != null ? shown.index : -1) == manager.frameLoader.header.frameCount - 1) {
                        drawable.loopCount++;
                    }
                    int maxLoops = drawable.maxLoopCount;
                    if (maxLoops != -1 && drawable.loopCount >= maxLoops) {
                        drawable.stop();
                    }
                }
            }
            if (previous != null) {
                handler.obtainMessage(2, previous).sendToTarget();
            }
        }
        this.scheduleNextFrame();
    }

    public final void setFrameTransform(ImageTransform transform, Bitmap bitmap) {
        Checks.notNull(transform, "Argument must not be null");
        Checks.notNull(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        this.requestBuilder = this.requestBuilder.apply(new LoadOptions().transform(transform, true));
        this.frameSize = BitmapUtil.byteSize(bitmap);
        this.frameWidth = bitmap.getWidth();
        this.frameHeight = bitmap.getHeight();
    }
}
