package obretor.core;

/** 字符串拼接小工具. */
public final class StringHelper {
    private StringHelper() {
    }

    /** 把数值接在前缀之后 (如时间轴的属性 id "0|" + 骨骼序号). */
    public static String prepend(int value, String prefix) {
        return prefix + value;
    }
}
