package obretor.core;

/**
 * 各字段保持默认值的 OAID 结果, 取到的再填进去.
 */
public class DefaultOaidResult extends OaidResult {
    public DefaultOaidResult() {
    }
}
