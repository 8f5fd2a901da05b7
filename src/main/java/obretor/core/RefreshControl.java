package obretor.core;

/**
 * 可显示 "刷新中" 状态的控件.
 */
public interface RefreshControl {
    void setRefreshing(boolean refreshing);
}
