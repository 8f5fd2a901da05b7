package obretor.core;

/**
 * 带一个时长的 OAID 结果; 记录里把它作为第七项.
 */
public class TimedOaidResult extends OaidResult {
    public long duration;
}
