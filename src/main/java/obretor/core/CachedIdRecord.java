package obretor.core;

/**
 * 缓存的一条标识: 查询哪一列 (columnKey), 取到的值, 到期时间 (毫秒).
 */
public final class CachedIdRecord {
    public final String columnKey;
    public String id;
    public long expiresAt;

    public CachedIdRecord(String columnKey) {
        this.columnKey = columnKey;
    }
}
