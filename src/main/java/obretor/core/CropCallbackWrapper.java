/*
 * Passes each crop error straight to the wrapped callback.
 */
package obretor.core;

/**
 * 把裁剪结果转给所包的回调.
 */
public final class CropCallbackWrapper implements CropCallback {
    /**
     * Must be non-null, because onError calls it without a check.
     */
    public final CropCallback delegate;

    public CropCallbackWrapper(CropCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onError(Exception exception) {
        delegate.onError(exception);
    }
}
