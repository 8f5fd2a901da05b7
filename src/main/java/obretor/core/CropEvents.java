package obretor.core;

/**
 * 裁剪页 (uCrop) 的事件: 裁剪结果回调, 进度, 错误, 缩放, 遮罩淡入.
 */
public interface CropEvents {
    void setResultCallback(CropCallback cropCallback);

    void onProgress(float progress);

    void onError(Exception exception);

    void onScale(float scale);

    void fadeInOverlay();
}
