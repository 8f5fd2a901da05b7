/*
 * Bridge base: subclasses give the delegate, resolve sources and take text, while isSupported and
 * supports both return false unless overridden.
 */
package obretor.core;

/**
 * 桥的基类: 子类给出代理, 解析来源, 接收文本; 基类本身不支持任何代理.
 */
public abstract class BridgeBase {
    public abstract BridgeDelegate getDelegate();

    public boolean isSupported() {
        return false;
    }

    public abstract BridgeResult resolve(BridgeSource source);

    public abstract void onText(CharSequence text);

    public boolean supports(BridgeDelegate delegate) {
        return false;
    }
}
