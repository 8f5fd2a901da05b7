/*
 * Batching list callback whose two-argument onChanged forwards to the payload version with null,
 * so those batched changes carry no payload.
 */
package obretor.core;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * 合并相邻的同类列表变化再转给 callback; onChanged 不带 payload.
 */
public final class BatchingCallback extends BatchingListUpdateCallback {

    public BatchingCallback(ListUpdateCallback callback) {
        super(callback);
    }

    public void onChanged(int position, int count) {
        onChanged(position, count, null);
    }
}
