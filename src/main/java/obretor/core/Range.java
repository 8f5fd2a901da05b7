package obretor.core;

/**
 * 列表比对中尚待拆分的一段: 旧表 [oldStart, oldEnd), 新表 [newStart, newEnd).
 */
public final class Range {
    public int oldStart;
    public int oldEnd;
    public int newStart;
    public int newEnd;
}
