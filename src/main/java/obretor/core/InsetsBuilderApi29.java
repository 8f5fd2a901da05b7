package obretor.core;

/**
 * API 29 的 InsetsCompat 构建器.
 */
public final class InsetsBuilderApi29 {
    public InsetsCompat build() {
        return new InsetsCompat();
    }
}
