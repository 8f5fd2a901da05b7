/*
 * Scroll listener that asks the asset trends page for more data once the list is scrolled down and
 * cannot scroll further.
 */
package obretor.core;

import androidx.recyclerview.widget.RecyclerView;

import com.obretor.activity.user.account.AssetTrendsActivity;

/**
 * 列表滑动: 0 资产变动滑到底部时加载下一页.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final AssetTrendsActivity activity;

    public RecyclerScrollListener(int kind, AssetTrendsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 ignores upward scrolls and callbacks with no vertical movement.
        // canScrollVertically(1) returning false means the bottom has been reached.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            this.activity.loadTrendData(false);
        }
    }
}
