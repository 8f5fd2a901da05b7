/*
 * Immutable snapshot of one OAID fetch: identifier, request id, tracking limit, duration,
 * timestamp, attempt number and service version.
 */
package obretor.core;

/**
 * 一次取到的 OAID 记录: 标识, 请求 id, 是否限制追踪, 耗时, 取到的时刻, 第几次取, 标识服务的版本号.
 */
public class OaidRecord {
    public final String id;
    public final String requestUuid;
    /**
     * These fields are boxed, so each can hold null.
     */
    public final Boolean trackLimited;
    public final Long takeMs;
    public final Long time;
    public final Integer attemptCount;
    public final Long versionCode;

    public OaidRecord(String id, String requestUuid, Boolean trackLimited, Long takeMs, Long time,
                      Integer attemptCount, Long versionCode) {
        this.id = id;
        this.requestUuid = requestUuid;
        this.trackLimited = trackLimited;
        this.takeMs = takeMs;
        this.time = time;
        this.attemptCount = attemptCount;
        this.versionCode = versionCode;
    }
}
