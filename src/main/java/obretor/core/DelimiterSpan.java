package obretor.core;

/**
 * 一段分隔符 (如 * 或 _) 的信息: 能否开启/关闭强调, 当前与原始长度.
 */
public final class DelimiterSpan {
    public boolean canOpen;
    public boolean canClose;
    public int length = 1;
    public int originalLength = 1;
}
