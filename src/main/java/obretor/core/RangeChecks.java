/*
 * Static bounds check that throws ArrayIndexOutOfBoundsException, naming all three values, when a
 * range does not fit.
 */
package obretor.core;

/**
 * 区间检查: offset 起的 byteCount 个字节须落在长 size 的数据内.
 */
public final class RangeChecks {
    private RangeChecks() {
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative when either value is negative. Comparing size - offset with byteCount
        // avoids overflowing offset + byteCount. For example, size 10, offset 8, byteCount 3
        // throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
