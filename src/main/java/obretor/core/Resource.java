package obretor.core;

/**
 * 一份已加载的资源; cacheable 表示可放回内存缓存.
 */
public class Resource {
    public boolean cacheable;
}
