/*
 * Wraps another KeyListener so that Delete and Forward Delete presses are first offered to
 * SharedBuilder.handleDelete on the edited text. Every other call, and any delete press that
 * handler does not consume, goes straight to the wrapped listener.
 */
package obretor.core;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;
    public final KeyDownHelper keyTracker;

    public KeyListenerWrapper(KeyListener keyListener) {
        int i = 24;
        KeyDownHelper keyDownHelper = new KeyDownHelper(i);
        this.delegate = keyListener;
        this.keyTracker = keyDownHelper;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        boolean bl2;
        this.keyTracker.getClass();
        // 67 = KEYCODE_DEL, 112 = KEYCODE_FORWARD_DEL
        if (keyCode != 67) {
            if (keyCode != 112) {
                bl2 = false;
            } else {
                bl2 = SharedBuilder.handleDelete(content, event, true);
            }
        } else {
            bl2 = SharedBuilder.handleDelete(content, event, false);
        }
        // When the delete was handled here, the wrapped listener is skipped. The text's one-shot
        // meta key states are therefore advanced here, as they would be after a normal key press.
        if (bl2) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(content);
        }
        // Because of the short-circuit, the wrapped listener sees a Delete key only when
        // handleDelete returned false. For example, keyCode 67 with nothing handled falls through
        // to delegate.onKeyDown.
        return bl2 || this.delegate.onKeyDown(view, content, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        return this.delegate.onKeyOther(view, editable, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent event) {
        return this.delegate.onKeyUp(view, editable, i, event);
    }
}
