package obretor.core;

/**
 * API 29 以下 的 InsetsCompat 构建器.
 */
public final class InsetsBuilderLegacy {
    public InsetsCompat build() {
        return new InsetsCompat();
    }
}
