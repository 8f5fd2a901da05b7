package obretor.core;

import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/**
 * 下拉框弹出列表的数据: 既是列表的 ListAdapter, 又是下拉框的 SpinnerAdapter.
 */
public interface SpinnerListAdapter extends ListAdapter, SpinnerAdapter {
}
