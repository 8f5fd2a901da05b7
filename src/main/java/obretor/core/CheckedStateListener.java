package obretor.core;

/**
 * chip 组选中状态变化的监听者 (CheckedIdTracker 只以类型用它).
 */
public interface CheckedStateListener {
}
