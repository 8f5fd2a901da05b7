/*
 * Plain mutable settings with no logic: fitMethod starts as INSIDE, hasMovementArea as false, and
 * every size and zoom limit as 0 until it is set.
 */
package obretor.core;

import com.alexvasilkov.gestures.Settings;

/**
 * 手势缩放的设置：图片、视口与可移动区域的尺寸，缩放范围和适配方式
 */
public class GestureSettings {
    public float imageWidth;
    public float imageHeight;
    public float viewportWidth;
    public float viewportHeight;
    public boolean hasMovementArea;
    public float movementAreaWidth;
    public float movementAreaHeight;
    public float minZoom;
    public float maxZoom;
    public Settings.Fit fitMethod = Settings.Fit.INSIDE;
    public boolean fitOverridesBounds;
}
