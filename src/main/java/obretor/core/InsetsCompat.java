package obretor.core;

/**
 * 窗口 insets 的兼容包装: 具体的读取与消费交给 impl (WindowInsetsHolder).
 */
public class InsetsCompat {
    public final WindowInsetsHolder impl;

    public InsetsCompat() {
        this.impl = new WindowInsetsHolder(this);
    }
}
