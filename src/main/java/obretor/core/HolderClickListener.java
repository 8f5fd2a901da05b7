/*
 * Forwards clicks on list rows by kind; kind 0 forwards only while the row still has a position,
 * and any other kind ignores the click.
 */
package obretor.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项点击, 按 kind 分派.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final HeaderedAdapter adapter;
    public final int kind;
    public final ItemClickListener listener;

    public HolderClickListener(RecyclerView.ViewHolder holder, HeaderedAdapter adapter, int kind, ItemClickListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // HeaderedAdapter 的列表项: 只在它还在列表里时转给监听器
                if (this.holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    this.listener.onClick(view);
                }
                return;
            default:
                return;
        }
    }
}
