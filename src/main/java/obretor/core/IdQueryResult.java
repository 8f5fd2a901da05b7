package obretor.core;

/**
 * 标识提供者返回的一行: 值, 结果码, 到期时间.
 */
public final class IdQueryResult {
    public Object id;
    public int code;
    public long expiry;
}
