package obretor.core;

/**
 * 列表比对中的一段对角线: 从旧表 x, 新表 y 起连续 size 项相同.
 * removal/reverse 记下找到它的那一步 (删除还是插入, 反向还是正向查找).
 */
public final class Snake {
    public int x;
    public int y;
    public int size;
    public boolean removal;
    public boolean reverse;
}
