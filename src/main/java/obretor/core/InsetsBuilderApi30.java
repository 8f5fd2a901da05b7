package obretor.core;

/**
 * API 30 及以上 的 InsetsCompat 构建器.
 */
public final class InsetsBuilderApi30 {
    public InsetsCompat build() {
        return new InsetsCompat();
    }
}
