package obretor.core;

import android.widget.BaseAdapter;

/**
 * 活动选择视图 (appcompat ActivityChooserView) 的列表适配器: 库里的 mAdapter 不公开,
 * 抄自该视图的数据观察者 (ChooserDataObserver) 以这里持有的适配器为对象.
 */
public class ChooserViewHost {
    public final BaseAdapter adapter;

    public ChooserViewHost(BaseAdapter adapter) {
        this.adapter = adapter;
    }
}
