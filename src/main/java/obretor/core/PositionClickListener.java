/*
 * Click handler fixed to one row position of one of five adapter types. kind says which type the
 * Object field holds, so it decides the cast. Kinds 0, 1, 3 and 4 pass the position to the
 * adapter's item listener when one is set. Kind 2 removes that row from the image adapter's list
 * and refreshes the whole list. Any other kind ignores the click.
 */
package obretor.core;

import android.view.View;

import com.obretor.adapter.AboutusListAdapter;
import com.obretor.adapter.AnnouncementListAdapter;
import com.obretor.adapter.ImageRecyclerAdapter;
import com.obretor.adapter.MsgListAdapter;
import com.obretor.adapter.ProjectListAdapter;

/**
 * 列表某一行(按位置)的点击, 按 kind 分派.
 */
public final class PositionClickListener implements View.OnClickListener {
    /**
     * This field is cast in onClick according to kind, so a kind paired with the wrong adapter
     * type throws ClassCastException.
     */
    public final Object adapter;
    public final int position;
    public final int kind;

    public PositionClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // 关于我们列表: 打开详情
                AboutusListAdapter aboutusListAdapter = (AboutusListAdapter) this.adapter;
                if (aboutusListAdapter.callback != null) {
                    aboutusListAdapter.callback.onItemClick(this.position);
                }
                return;
            }
            case 1: {
                // 公告列表: 打开详情
                AnnouncementListAdapter announcementListAdapter = (AnnouncementListAdapter) this.adapter;
                if (announcementListAdapter.callback != null) {
                    announcementListAdapter.callback.onItemClick(this.position);
                }
                return;
            }
            case 2: {
                // 已选图片: 删除这一张
                ImageRecyclerAdapter imageRecyclerAdapter = (ImageRecyclerAdapter) this.adapter;
                // The position is fixed when the listener is created, so it must still be in range
                // for the list when the click arrives.
                imageRecyclerAdapter.uris.remove(this.position);
                imageRecyclerAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                // 消息列表: 打开消息
                MsgListAdapter msgListAdapter = (MsgListAdapter) this.adapter;
                if (msgListAdapter.listener != null) {
                    msgListAdapter.listener.onItemClick(this.position);
                }
                return;
            }
            case 4: {
                // 项目列表: 立即投资
                ProjectListAdapter projectListAdapter = (ProjectListAdapter) this.adapter;
                if (projectListAdapter.listener != null) {
                    projectListAdapter.listener.onItemClick(this.position);
                }
                return;
            }
            default:
                return;
        }
    }
}
