/*
 * Abstract RecyclerView row with two hooks: bind fills it with data, and recycle releases its
 * contents when the row is reused.
 */
package obretor.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * HeaderedAdapter 的列表项: bind 填数据, recycle 在回收时释放.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object data);

    public abstract void recycle();
}
