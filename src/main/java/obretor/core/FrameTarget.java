/*
 * Holds one loaded frame bitmap for a given frame index; when the bitmap arrives, it schedules
 * itself on the handler as message 1 for the frame's time.
 */
package obretor.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class FrameTarget extends ChatClickTarget {
    public final long frameTime;
    public final Handler handler;
    public final int frameIndex;
    public Bitmap resource;

    public FrameTarget(Handler handler, int idx, long time) {
        this.handler = handler;
        this.frameIndex = idx;
        this.frameTime = time;
    }

    @Override
    public void onLoadCleared(Drawable p0) {
        // Drops the bitmap reference so a cleared load leaves resource null.
        this.resource = null;
    }

    @Override
    public void onResourceReady(Object v) {
        this.resource = (Bitmap)v;
        Handler handler = this.handler;
        // frameTime is an absolute uptimeMillis timestamp, not a delay, and the message object is
        // this target, so the receiver can read frameIndex and resource.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.frameTime);
    }
}
