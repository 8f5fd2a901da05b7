package obretor.core;

/**
 * 日志上传的 RPC 客户端: service 是 BugTrackMessageService 的实现, 未连上时为 null.
 */
public final class BugTrackClient {
    public Object service;
}
