package obretor.core;

/**
 * 依次尝试各个来源取数据的生成器.
 */
public interface FetchGenerator {
    /**
     * 开始下一次尝试; 已有一次开始时返回 true.
     */
    boolean startNext();

    void cancel();
}
