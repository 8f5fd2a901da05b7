/*
 * Routes Handler messages to one of two targets chosen by the kind given at construction: kind 0
 * handles frame messages for a GifFrameManager, and any other kind handles what 0 for a
 * LockHolder.
 */
package obretor.core;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (this.kind) {
            case 0: {
                GifFrameManager manager = (GifFrameManager) this.target;
                // what 1 passes the loaded FrameTarget on and consumes the message.
                if (msg.what == 1) {
                    manager.onFrameLoaded((FrameTarget) msg.obj);
                    return true;
                } else if (msg.what != 2) {
                    return false;
                } else {
                    // what 2 clears the frame through the request manager but returns false, so
                    // the Handler's own handleMessage still runs.
                    manager.requestManager.clear((FrameTarget) msg.obj);
                    return false;
                }
            }
            default:
                // Only what 0 proceeds here; any other message is left to the Handler.
                if (msg.what != 0) {
                    return false;
                }
                LockHolder holder = (LockHolder) this.target;
                FieldAppender.append(msg.obj);
                synchronized (holder.lock) {
                    throw null;
                }
        }
    }
}
