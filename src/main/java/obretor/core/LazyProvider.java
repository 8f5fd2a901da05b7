/*
 * Lazily computes and caches one value using double-checked locking on a volatile field, so
 * concurrent callers share the same instance. get() obtains the value from the provider as a
 * ValueSupplier, while getDiskCache() treats the provider as an AppHolder and builds an
 * LruDiskCache in the app's cache directory. When that directory cannot be used, getDiskCache()
 * falls back to AppServices. Both methods fill the same value field, so whichever runs first
 * decides what the other returns.
 */
package obretor.core;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LazyProvider implements ValueSupplier {
    /**
     * volatile lets the unlocked null check see a fully published value.
     */
    public volatile Object value;
    public final Object provider;

    public LazyProvider(Object provider) {
        this.provider = provider;
    }

    public LazyProvider() {
        this.provider = new CopyOnWriteArraySet();
    }

    @Override
    public Object get() {
        // The outer check skips locking once a value is set; the inner check under the lock stops
        // two threads from both building it.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    Object obj = ((ValueSupplier) this.provider).get();
                    ArgChecks.checkNotNull(obj, "Argument must not be null");
                    this.value = obj;
                }
            }
        }
        return this.value;
    }

    public DiskStore getDiskCache() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    // The provider's app must be a ContextHolder; a null cache directory leaves
                    // builder null.
                    File cacheDirectory = ((ContextHolder) ((AppHolder) provider).app).context.getCacheDir();
                    LruDiskCache builder = null;
                    File diskCacheDir = cacheDirectory == null ? null : new File(cacheDirectory, "image_manager_disk_cache");
                    // The directory is accepted if it already exists or mkdirs creates it;
                    // otherwise no disk cache is built.
                    if (diskCacheDir != null && (diskCacheDir.isDirectory() || diskCacheDir.mkdirs())) {
                        LruDiskCache diskCache = new LruDiskCache();
                        diskCache.childHolder = new ChildHolder(15);
                        diskCache.directory = diskCacheDir;
                        // 262144000 bytes is 250 × 1024 × 1024, that is 250 MiB.
                        diskCache.maxSize = 262144000L;
                        diskCache.taskHolder = new TaskHolder(9);
                        builder = diskCache;
                    }
                    this.value = builder;
                }
                // When no disk cache was built, AppServices fills value, so the method never
                // returns null and later calls do not retry directory creation.
                if (this.value == null) {
                    this.value = new AppServices(21);
                }
            }
        }

        return (DiskStore) this.value;
    }
}
