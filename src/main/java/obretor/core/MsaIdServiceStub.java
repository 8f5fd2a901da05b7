package obretor.core;

/**
 * MsaIdService 的服务端一侧; 取接口前读一下 marker.
 */
public final class MsaIdServiceStub {
    public static int marker;

    private MsaIdServiceStub() {
    }
}
