/*
 * Bridges the platform's unhandled-key callback to a ViewCompat listener and returns the
 * listener's result unchanged.
 */
package obretor.core;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

/** 注册到系统的未处理按键监听 (ViewAccessibilityCompat.addOnUnhandledKeyEventListener 创建): 把按键转给调用方的监听. */
public class UnhandledKeyListenerAdapter implements View.OnUnhandledKeyEventListener {
    public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;

    public UnhandledKeyListenerAdapter(ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
        this.listener = listener;
    }

    @Override
    public boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        // The boolean goes back to the framework; true marks the key event as consumed.
        return listener.onUnhandledKeyEvent(v, event);
    }
}
