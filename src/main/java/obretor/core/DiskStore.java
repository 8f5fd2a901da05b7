/*
 * Key-addressed file store: get returns a file, and put writes through a DiskCache.Writer.
 */
package obretor.core;

import java.io.File;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * 磁盘缓存: 按键取文件, 按键写入.
 */
public interface DiskStore {
    File get(Key key);

    void put(Key key, DiskCache.Writer writer);
}
