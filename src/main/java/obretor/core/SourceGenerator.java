/*
 * Loads data through the source model loaders for a Glide load, can write it to the disk cache,
 * and then reads it back through a CacheGenerator. startNext tries the helper's LoadData entries
 * in turn, starting the first whose data source is cacheable or whose data class has a load path;
 * an object left in dataToCache is written to cache on the next startNext call. cacheData encodes
 * the data into the disk cache and, if the entry reads back, sets up a CacheGenerator on the
 * source key; otherwise the data goes straight to the callback. Fetcher results and failures are
 * forwarded with the current fetcher's data source.
 */
package obretor.core;

import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class SourceGenerator
        implements FetchGenerator,
        FetcherCallback {
    public final LoadHelper helper;
    public final FetcherCallback callback;
    public volatile int sourceIndex;
    public volatile CacheGenerator nextGenerator;
    public volatile Object dataToCache;
    public volatile ModelLoader.LoadData loadData;
    public volatile CacheKey cacheKey;

    public SourceGenerator(LoadHelper helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    /**
     * Returns true when the data was written and a CacheGenerator is ready, false when it went
     * straight to the callback; an IOException from rewinding propagates.
     */
    public final boolean cacheData(Object object) throws IOException {
        SystemClock.elapsedRealtimeNanos();
        // set once the data is handed straight to the callback, which then owns the fetcher
        boolean loadingFromSource = false;
        try {
            // The rewinder lets the same data be read again after encoding, which is why
            // rewindAndGet is called a second time below.
            DataRewinder rewinder = this.helper.context.getRegistry().getRewinder(object);
            Object data = rewinder.rewindAndGet();
            Encoder encoder = this.helper.getEncoder(data);
            CacheWriter writer = new CacheWriter(encoder, data, 14, this.helper.options);
            CacheKey key = new CacheKey(this.loadData.sourceKey, this.helper.signature);
            DiskCache diskStore = this.helper.diskCacheProvider.getDiskCache();
            diskStore.put(key, writer);
            if (Log.isLoggable("SourceGenerator", 2)) {
                key.toString();
                object.toString();
                encoder.toString();
                SystemClock.elapsedRealtimeNanos();
            }
            // If the entry cannot be read back, the data is delivered directly instead of through
            // the cache.
            if (diskStore.get(key) == null) {
                if (Log.isLoggable("SourceGenerator", 3)) {
                    Objects.toString(this.cacheKey);
                    object.toString();
                }
                loadingFromSource = true;
                this.callback.onDataFetcherReady(this.loadData.sourceKey, rewinder.rewindAndGet(), this.loadData.fetcher, this.loadData.fetcher.getDataSource(), this.loadData.sourceKey);
                return false;
            }
            this.cacheKey = key;
            this.nextGenerator = new CacheGenerator(Collections.singletonList(this.loadData.sourceKey), this.helper, this);
        } finally {
            // On the cache path, or when anything throws, the fetcher is cleaned up here.
            if (!loadingFromSource) {
                this.loadData.fetcher.cleanup();
            }
        }
        return true;
    }

    @Override
    public final boolean startNext() {
        // Cleared before caching so the same object is written at most once.
        if (this.dataToCache != null) {
            Object data = this.dataToCache;
            this.dataToCache = null;
            try {
                // False means the data already reached the callback, which still counts as
                // started.
                if (!this.cacheData(data)) {
                    return true;
                }
            } catch (IOException e) {
                // continue with the source loaders
            }
        }
        // An existing cache generator gets the first chance; when it has nothing left, state is
        // reset and the source loaders resume from sourceIndex.
        if (this.nextGenerator != null && this.nextGenerator.startNext()) {
            return true;
        }
        this.nextGenerator = null;
        this.loadData = null;
        boolean started = false;
        // sourceIndex only grows, so each LoadData is tried at most once per generator; null
        // entries and ones failing both checks are skipped, so with three entries where only the
        // third qualifies, the loop ends with sourceIndex 3.
        while (!started && this.sourceIndex < this.helper.getLoadData().size()) {
            this.loadData = (ModelLoader.LoadData) this.helper.getLoadData().get(this.sourceIndex++);
            if (this.loadData != null && (this.helper.cacheStrategy.isDataCacheable(this.loadData.fetcher.getDataSource()) || this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null)) {
                ModelLoader.LoadData current = this.loadData;
                this.loadData.fetcher.loadData(this.helper.priority, new SourceDataCallback(this, current));
                started = true;
            }
        }
        return started;
    }

    @Override
    public final void onDataFetcherFailed(Key key, Exception exception, DataFetcher dataFetcher, DataSource dataSource) {
        // Needs loadData to be set; the reported data source comes from its fetcher, not the
        // dataSource parameter.
        this.callback.onDataFetcherFailed(key, exception, dataFetcher, this.loadData.fetcher.getDataSource());
    }

    @Override
    public final void onDataFetcherReady(Key key, Object object, DataFetcher dataFetcher, DataSource dataSource, Key attemptedKey) {
        // The key is passed as both key and attempted key, with the current fetcher's data source.
        this.callback.onDataFetcherReady(key, object, dataFetcher, this.loadData.fetcher.getDataSource(), key);
    }

    @Override
    public final void cancel() {
        // Read into a local once because startNext can set the volatile field to null between the
        // check and the call.
        ModelLoader.LoadData current = this.loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }
}
