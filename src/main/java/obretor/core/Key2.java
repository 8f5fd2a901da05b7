package obretor.core;

/**
 * 资源缓存的键.
 */
public interface Key2 {
}
