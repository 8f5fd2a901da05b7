/*
 * Pairs ZXing's AmbientLightManager with the CameraManager whose torch it switches, so torch
 * changes driven by light can reach the camera.
 */
package obretor.core;

import com.google.zxing.client.android.AmbientLightManager;
import com.journeyapps.barcodescanner.camera.CameraManager;

/**
 * 环境光管理器 (zxing 的 AmbientLightManager) 与它开关闪光灯所用的 CameraManager:
 * 库里 cameraManager 与 setTorch 是私有的, 这里自己记下.
 */
public final class AmbientLightTorch {
    public final AmbientLightManager lightManager;
    public final CameraManager cameraManager;

    public AmbientLightTorch(AmbientLightManager lightManager, CameraManager cameraManager) {
        this.lightManager = lightManager;
        this.cameraManager = cameraManager;
    }

    /**
     * 按环境光打开或关闭闪光灯.
     */
    public static void setTorch(AmbientLightTorch torch, boolean on) {
        // Delegates straight to the stored camera manager, so torch must not be null.
        torch.cameraManager.setTorch(on);
    }
}
