/*
 * Immutable wrapper for one resolved value; of does the same as the constructor.
 */
package obretor.core;

/**
 * 桥解析出的结果: 包住一个值.
 */
public final class BridgeResult {
    public final Object value;

    public BridgeResult(Object value) {
        this.value = value;
    }

    public static BridgeResult of(Object value) {
        return new BridgeResult(value);
    }
}
