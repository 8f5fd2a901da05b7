/*
 * Receives the outcome of one Glide source fetch on behalf of a SourceGenerator. If the generator
 * has already moved to another LoadData, the outcome is ignored. Cacheable non-null data is placed
 * in dataToCache and startNext is run again to write it; any other data, and every failure, is
 * reported to the generator's callback.
 */
package obretor.core;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * 从源头取数据的回调. 只处理 generator 当前那次请求: 可缓存的数据先交给 generator 写入磁盘缓存,
 * 其它直接报给 generator 的回调.
 */
public final class SourceDataCallback implements DataFetcher.DataCallback {
    public final SourceGenerator generator;
    public final ModelLoader.LoadData loadData;

    public SourceDataCallback(SourceGenerator generator, ModelLoader.LoadData loadData) {
        this.generator = generator;
        this.loadData = loadData;
    }

    @Override
    public void onDataReady(Object data) {
        // Stale results from an earlier request are recognised by comparing LoadData objects by
        // identity.
        if (this.generator.loadData != this.loadData) {
            return;
        }
        // Whether data is cacheable is decided by the cache strategy from the fetcher's data
        // source.
        if (data != null && this.generator.helper.cacheStrategy.isDataCacheable(this.loadData.fetcher.getDataSource())) {
            this.generator.dataToCache = data;
            this.generator.startNext();
        } else {
            // The source key is passed both as the result key and as the attempted key.
            this.generator.callback.onDataFetcherReady(this.loadData.sourceKey, data, this.loadData.fetcher, this.loadData.fetcher.getDataSource(), this.loadData.sourceKey);
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        if (this.generator.loadData != this.loadData) {
            return;
        }
        this.generator.callback.onDataFetcherFailed(this.loadData.sourceKey, e, this.loadData.fetcher, this.loadData.fetcher.getDataSource());
    }
}
