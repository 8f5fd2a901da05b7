package obretor.core;

/**
 * 标签的数据: 显示的文字.
 */
public final class LabelData {
    public String text;
}
