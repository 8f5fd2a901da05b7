package obretor.core;

/**
 * 取消时的回调: 取消它所挂的那项操作.
 */
public interface Task {
    void dismissDialog();
}
