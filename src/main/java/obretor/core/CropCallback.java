/*
 * Receives crop failures; onError is the only method it declares.
 */
package obretor.core;

/**
 * 裁剪结果回调.
 */
public interface CropCallback {
    void onError(Exception exception);
}
