package obretor.core;

/**
 * 函数类接口的共同标记.
 */
public interface KeyProvider {
}
