/*
 * Adapts an encoder to the disk cache's writer interface: the cache supplies the target file, and
 * write passes it to the encoder with the stored data and options.
 */
package obretor.core;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/**
 * 把数据用 encoder 写进磁盘缓存给出的文件.
 */
public final class CacheWriter implements DiskCache.Writer {
    public final Encoder encoder;
    public final Object data;
    public final int kind;
    public final Options options;

    public CacheWriter(Encoder encoder, Object data, int kind, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.kind = kind;
        this.options = options;
    }

    @Override
    public boolean write(File file) {
        // Returns the encoder's own result, so false reports a failed write to the disk cache.
        return this.encoder.encode(this.data, file, this.options);
    }
}
