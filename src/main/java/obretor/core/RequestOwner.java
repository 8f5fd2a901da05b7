package obretor.core;

/**
 * 请求状态的持有者.
 */
public interface RequestOwner {
}
