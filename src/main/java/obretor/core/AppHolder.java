package obretor.core;

/**
 * 持有应用一方的对象 (取缓存目录用).
 */
public class AppHolder {
    public Object app;
}
