/*
 * Supplies a Glide DiskCache to whoever asks for one.
 */
package obretor.core;

import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * 提供磁盘缓存.
 */
public interface DiskCacheProvider {
    DiskCache getDiskCache();
}
