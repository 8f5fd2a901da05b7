package obretor.core;

import java.io.Serializable;

/**
 * 接收一次结果: 结果码与附带的数据 (出错时为 Throwable).
 */
public interface Receiver {
    void onReceiveResult(int code, Serializable data);
}
