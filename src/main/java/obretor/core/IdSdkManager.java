/*
 * Tracks whether the open-ID content provider resolves on this device and parses rows read from
 * it. A lazily created singleton holds the cached availability answer and an OAID record.
 * checkAvailable resolves the authority once and reuses the answer until reset clears it or
 * forceQuery asks again. parseCursor is static and turns a cursor's first row into an
 * IdQueryResult.
 */
package obretor.core;

import android.content.Context;
import android.database.Cursor;

/**
 * 开放标识提供者 (content://com.meizu.flyme.openidsdk/) 的查询状态: 是否可用 (查一次后缓存), 缓存的 OAID.
 */
public final class IdSdkManager {
    public static final String AUTHORITY = "com.meizu.flyme.openidsdk";
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    public static volatile IdSdkManager instance;

    public final CachedIdRecord cached = new CachedIdRecord("oaid");
    /**
     * Null means not yet asked. True or false is the remembered answer of resolveContentProvider.
     */
    public Boolean available;

    public static IdSdkManager getInstance() {
        if (instance == null) {
            synchronized (IdSdkManager.class) {
                if (instance == null) {
                    instance = new IdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 提供者是否存在; forceQuery 时重新查, 否则用上次的答案.
     */
    public final boolean checkAvailable(Context context, boolean forceQuery) {
        // The package manager is queried only on the first call, or when forced.
        if (forceQuery || this.available == null) {
            this.available = context.getPackageManager().resolveContentProvider(AUTHORITY, 0) != null;
        }
        return this.available;
    }

    /**
     * 忘掉可用性, 下次重新查.
     */
    public final void reset(Context context) {
        this.available = null;
    }

    /**
     * 读游标第一行的值, 结果码和到期时间.
     */
    public static IdQueryResult parseCursor(Cursor cursor) {
        IdQueryResult result = new IdQueryResult();
        // An empty cursor yields a result with null id, code 0 and expiry 0.
        if (cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndex("id");
            int codeIndex = cursor.getColumnIndex("code");
            int expiryIndex = cursor.getColumnIndex("expiry");
            // getColumnIndex returns -1 for an absent column, so a missing column leaves that
            // field at its default.
            if (idIndex >= 0) {
                result.id = cursor.getString(idIndex);
            }
            if (codeIndex >= 0) {
                result.code = cursor.getInt(codeIndex);
            }
            if (expiryIndex >= 0) {
                result.expiry = cursor.getLong(expiryIndex);
            }
        }
        return result;
    }
}
