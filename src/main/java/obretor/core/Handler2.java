package obretor.core;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * 分发类共用的窗口 insets 回调 (各实现类都以 onApplyWindowInsets(View, WindowInsetsCompat) 接收).
 */
public interface Handler2 extends OnApplyWindowInsetsListener {
}
