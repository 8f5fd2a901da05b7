/*
 * Pooled per-holder record for RecyclerView layout animations.
 */
package obretor.core;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 一个 ViewHolder 在布局前后的记录: flags 标出记下了哪些信息 (4 = 布局前, 8 = 布局后), 用完放回 POOL.
 */
public final class ViewRecord {
    public static final Pools.SimplePool<ViewRecord> POOL = new Pools.SimplePool<>(20);

    public int flags;
    public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
    public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

    public static ViewRecord obtain() {
        // Reuses a pooled record when one is available, otherwise allocates a new one; the pool
        // holds at most 20 released records.
        ViewRecord record = POOL.acquire();
        return record != null ? record : new ViewRecord();
    }
}
