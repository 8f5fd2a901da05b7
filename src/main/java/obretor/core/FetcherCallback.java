/*
 * Callback pair for one fetch attempt: the ready method carries the data with its keys, fetcher
 * and source, and the failed method carries the exception.
 */
package obretor.core;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * 取数据的结果: 拿到了数据, 或失败.
 */
public interface FetcherCallback {
    void onDataFetcherReady(Key key, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);

    void onDataFetcherFailed(Key key, Exception exception, DataFetcher fetcher, DataSource dataSource);
}
