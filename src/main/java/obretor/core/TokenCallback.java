package obretor.core;

/**
 * 运营商取号请求的回调: onResult 收到应答正文, onFailure 表示请求没有应答.
 */
public interface TokenCallback {
    void onResult(String response);

    void onFailure();
}
