package obretor.core;

/**
 * 请求状态的辅助对象.
 */
public final class StateHelper {
}
