package obretor.core;

/**
 * 上报方: client 是上传日志用的 BugTrack 客户端; report 收下取号结果 (记作最近一次).
 */
public final class EventReporter {
    public static BugTrackClient client = new BugTrackClient();
    public static volatile TokenResult lastResult;

    public static void report(TokenResult result) {
        lastResult = result;
    }
}
