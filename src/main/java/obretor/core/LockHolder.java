package obretor.core;

/** 持有一把同步锁 (MessageCallback 的第二种消息在它上面同步). */
public class LockHolder {
    public final Object lock = new Object();
}
