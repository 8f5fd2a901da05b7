package obretor.core;

/**
 * 空值与相等的检查.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** 参数不可为 null: 为 null 时抛出 NullPointerException, 指明参数名. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
