/*
 * Toggles single selection in a GuideListAdapter. Clicking a row selects it, and clicking the
 * selected row again clears the selection. The previously selected row and the current selection
 * are then redrawn.
 */
package com.obretor.adapter;

import android.view.View;

import obretor.core.LogUtil;

/**
 * 引导列表项选中状态切换监听器
 *
 */
public final class GuideSelectListener implements View.OnClickListener {

    public final GuideListAdapter adapter;
    public final GuideListAdapter.ViewHolder holder;

    public GuideSelectListener(GuideListAdapter adapter, GuideListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // -1 means the holder is not bound to an adapter position, such as while it is being
        // removed, so the click is dropped.
        int position = holder.getBindingAdapterPosition();
        LogUtil.getText("");
        if (position != -1) {
            int previousPosition = adapter.selectedPosition;
            // 再次点击已选中项时取消选中
            if (position == previousPosition) {
                adapter.selectedPosition = -1;
            } else {
                adapter.selectedPosition = position;
            }
            // The old row is redrawn only if one was selected; -1 means nothing was.
            if (previousPosition != -1) {
                adapter.notifyItemChanged(previousPosition);
            }
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
    }

}
