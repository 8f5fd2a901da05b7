/*
 * Holds a callback, and execute fails every request through that callback.
 */
package obretor.core;

/**
 * 一次裁剪请求. 主机上没有裁剪视图 (uCrop 的替身不裁剪), 执行时把这一点告诉回调.
 */
public final class CropRequest {
    public CropCallbackWrapper callback;

    /**
     * request.callback must be set before calling, or the call throws.
     */
    public static void execute(CropRequest request) {
        request.callback.onError(new UnsupportedOperationException("no crop view"));
    }
}
