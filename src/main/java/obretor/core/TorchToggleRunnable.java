/*
 * Applies a stored torch flag to its target, chosen by kind: kind 0 treats the target as an
 * AmbientLightTorch and calls its static setTorch, any other kind casts it to CameraInstance.
 */
package obretor.core;

import com.google.zxing.client.android.AmbientLightManager;
import com.journeyapps.barcodescanner.camera.CameraInstance;

/**
 * Passes a boolean to an {@link AmbientLightManager} or a {@link CameraInstance}, chosen by kind.
 */
public final class TorchToggleRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final boolean enabled;

    public TorchToggleRunnable(Object object, boolean enabled, int n) {
        this.kind = n;
        this.target = object;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // A target of the wrong type for its kind throws ClassCastException here.
        switch (this.kind) {
            default:
                ((CameraInstance) this.target).setTorch(this.enabled);
                return;
            case 0:
                AmbientLightTorch.setTorch((AmbientLightTorch) this.target, this.enabled);
                return;
        }
    }
}
