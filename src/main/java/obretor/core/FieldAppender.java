/*
 * Static helpers: appenders that write a value followed by its suffix text for toString builders,
 * plus layout inflation, trimmed input text, a linear blend and a null check.
 */
package obretor.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 拼接 toString 的字段 (值 + 其后的分隔文字) 与列表项布局的加载.
 */
public final class FieldAppender {

    public static void appendInt(StringBuilder builder, Integer value, String suffix) {
        // A null value appends the text "null".
        builder.append(value).append(suffix);
    }

    public static void appendInteger(StringBuilder builder, Integer value, String suffix) {
        builder.append(value).append(suffix);
    }

    public static void appendLong(StringBuilder builder, Long value, String suffix) {
        builder.append(value).append(suffix);
    }

    public static void appendDecimal(StringBuilder builder, BigDecimal value, String suffix) {
        // This uses BigDecimal.toString, which may write an exponent, such as 1E+3.
        builder.append(value).append(suffix);
    }

    public static String appendAndClose(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static void appendQuoted(StringBuilder builder, String value, char quote, String suffix) {
        // Only the closing quote is added here; any opening quote must already be in the builder.
        builder.append(value).append(quote).append(suffix);
    }

    /**
     * 按父容器的 Context 加载列表项布局.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // The context comes from parent, but the view is inflated into root, which may be a
        // different group.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * 输入框的内容 (去掉首尾空白).
     */
    public static String textOf(EditText editText) {
        // The result is never null; whitespace-only input becomes "".
        return editText.getText().toString().trim();
    }

    /**
     * 从 base 起按 alpha 比例加上 to - from 的差: base + (to - from) * alpha.
     */
    public static float combine(float to, float from, float alpha, float base) {
        // Example: to 10, from 4, alpha 0.5 and base 1 give 1 + 6 × 0.5 = 4.
        return base + (to - from) * alpha;
    }

    /**
     * 消息体不可为空 (MessageCallback 取用前的检查).
     */
    public static void append(Object value) {
        // Appends nothing; a null value throws NullPointerException.
        Objects.requireNonNull(value);
    }
}
