/*
 * Glide generator that finds source data in the disk cache. startNext walks the keys in order and
 * looks each one up with the helper's signature; for a cached file it tries that file's model
 * loaders until one builds load data with a known load path, then starts the fetch with this
 * object as callback. Results go to the FetcherCallback tagged DATA_DISK_CACHE, and a later
 * startNext resumes from the next loader or key.
 */
package obretor.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.List;

/**
 * 从磁盘缓存里取原始数据: 依次按各个来源键找缓存文件, 再用能读这个文件的加载器去读.
 */
public final class CacheGenerator implements FetchGenerator, DataFetcher.DataCallback {
    public final List<Key> keys;
    public final LoadHelper helper;
    public final FetcherCallback callback;
    private int keyIndex = -1;
    private Key sourceKey;
    private List<ModelLoader<File, ?>> modelLoaders;
    private int loaderIndex;
    private File cacheFile;
    private volatile ModelLoader.LoadData loadData;

    public CacheGenerator(List<Key> keys, LoadHelper helper, FetcherCallback callback) {
        this.keys = keys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        // Loops until it finds a key with loaders left; keyIndex starts at -1 so the first pass
        // checks key 0, and returning false means every key has been tried.
        while (this.modelLoaders == null || this.loaderIndex >= this.modelLoaders.size()) {
            this.keyIndex++;
            if (this.keyIndex >= this.keys.size()) {
                return false;
            }
            Key key = this.keys.get(this.keyIndex);
            File file = this.helper.diskCacheProvider.getDiskCache().get(new CacheKey(key, this.helper.signature));
            if (file != null) {
                this.sourceKey = key;
                this.cacheFile = file;
                this.modelLoaders = this.helper.getModelLoaders(file);
                this.loaderIndex = 0;
            }
        }
        boolean started = false;
        while (!started && this.loaderIndex < this.modelLoaders.size()) {
            ModelLoader<File, ?> loader = this.modelLoaders.get(this.loaderIndex++);
            this.loadData = loader.buildLoadData(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
            // A loader counts only if it builds load data and the helper has a path for its data
            // class; if no loader remains, startNext returns false without moving to the next key.
            if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                started = true;
                this.loadData.fetcher.loadData(this.helper.priority, this);
            }
        }
        return started;
    }

    @Override
    public void cancel() {
        // Reads the volatile field once, so a change from another thread cannot swap it between
        // the null check and the cancel.
        ModelLoader.LoadData current = this.loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // The source key is passed both as the data's key and as the attempted key.
        this.callback.onDataFetcherReady(this.sourceKey, data, this.loadData.fetcher, DataSource.DATA_DISK_CACHE, this.sourceKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        this.callback.onDataFetcherFailed(this.sourceKey, e, this.loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
