package obretor.core;

/**
 * OpenDeviceIdService 的服务端一侧; 取接口前读一下 marker.
 */
public final class OpenDeviceIdServiceStub {
    public static int marker;

    private OpenDeviceIdServiceStub() {
    }
}
