package obretor.core;

import android.view.KeyEvent;
import android.view.View;

/** 注册到系统的未处理按键监听 (ViewAccessibilityCompat.addOnUnhandledKeyEventListener 创建): 不消费按键. */
public class UnhandledKeyListenerAdapter implements View.OnUnhandledKeyEventListener {
    @Override
    public boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        return false;
    }
}
