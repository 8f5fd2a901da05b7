package obretor.core;

/**
 * OpenIdService 的服务端桩: stubMarker 是读出接口前触发类初始化用的标记.
 */
public final class OpenIdStub {
    public static int stubMarker;

    private OpenIdStub() {}
}
