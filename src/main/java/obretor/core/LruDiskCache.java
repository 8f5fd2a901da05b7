/*
 * Glide disk cache that postpones building the DiskLruCacheWrapper until the first get or put. The
 * wrapper uses the directory and maxSize values as they are at that moment, and every later call
 * reuses it.
 */
package obretor.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

import java.io.File;

/**
 * 图片的磁盘缓存: 目录 directory, 上限 maxSize 字节; 读写交给 Glide 的 DiskLruCacheWrapper, 第一次用时建好.
 */
public final class LruDiskCache implements DiskStore {
    public ChildHolder childHolder;
    /**
     * directory and maxSize must be set before the first get or put; changing them afterwards has
     * no effect.
     */
    public File directory;
    public long maxSize;
    public TaskHolder taskHolder;
    private DiskCache cache;

    /**
     * Synchronized so that concurrent first calls build only one wrapper.
     */
    private synchronized DiskCache cache() {
        if (cache == null) {
            cache = DiskLruCacheWrapper.create(directory, maxSize);
        }
        return cache;
    }

    @Override
    public File get(Key key) {
        return cache().get(key);
    }

    @Override
    public void put(Key key, DiskCache.Writer writer) {
        cache().put(key, writer);
    }
}
