package obretor.core;

/**
 * ZuiDeviceIdService 的服务端一侧; 取接口前读一下 marker.
 */
public final class ZuiDeviceIdServiceStub {
    public static int marker;

    private ZuiDeviceIdServiceStub() {
    }
}
