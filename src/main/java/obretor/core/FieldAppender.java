package obretor.core;

public final class FieldAppender {

    /**
     * 从 base 起按 alpha 比例加上 to - from 的差: base + (to - from) * alpha.
     */
    public static float combine(float to, float from, float alpha, float base) {
        return base + (to - from) * alpha;
    }
}
