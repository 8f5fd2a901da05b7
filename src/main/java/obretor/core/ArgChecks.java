package obretor.core;

/**
 * 参数检查.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    /** 值为 null 时抛出 NullPointerException, 带上 message. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
