package obretor.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 一个 RecyclerView 的预取状态: 传给 LayoutManager 的 State, 观察到的最大预取数 (及是否来自首次预取),
 * 以及据此放大的 view 缓存.
 */
public final class PrefetchState {
    // RecyclerView 默认缓存的 view 个数
    public static final int DEFAULT_CACHE_SIZE = 2;

    public final RecyclerView.State state = new RecyclerView.State();
    public int prefetchMaxCountObserved;
    public boolean prefetchMaxObservedInInitialPrefetch;

    // 缓存要能放下默认个数再加上一次预取的 view
    public void updateViewCacheSize(RecyclerView recycler) {
        recycler.setItemViewCacheSize(DEFAULT_CACHE_SIZE + prefetchMaxCountObserved);
    }
}
