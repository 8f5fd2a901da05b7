package obretor.core;

/**
 * 子 View 与父容器起止位置的一次比较. flags 每 4 位一组, 每组里 1 = 大于, 2 = 等于, 4 = 小于:
 * 第 0 组 childStart 对 parentStart, 第 4 组 childStart 对 parentEnd,
 * 第 8 组 childEnd 对 parentStart, 第 12 组 childEnd 对 parentEnd. 要求了的组都满足时 matches 为真.
 */
public final class BoundsState {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    public boolean matches() {
        return groupMatches(0, childStart, parentStart)
                && groupMatches(4, childStart, parentEnd)
                && groupMatches(8, childEnd, parentStart)
                && groupMatches(12, childEnd, parentEnd);
    }

    private boolean groupMatches(int shift, int x, int y) {
        int wanted = (flags >> shift) & 7;
        if (wanted == 0) {
            return true;
        }
        int actual = x > y ? 1 : x == y ? 2 : 4;
        return (wanted & actual) != 0;
    }
}
