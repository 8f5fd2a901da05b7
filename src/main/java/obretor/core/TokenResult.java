package obretor.core;

/**
 * 运营商取号的结果: 错误码, 取到的 token 及其来源 (运营商, 渠道, 省份) 与取得时间.
 */
public final class TokenResult {
    public String errorCode;
    public String token;
    public String vendor;
    public String carrier;
    public String province;
    public int status;
    public long timestamp;

    public TokenResult(String errorCode) {
        this.errorCode = errorCode;
    }
}
