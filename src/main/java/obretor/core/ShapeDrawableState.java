/*
 * Base constant state for shape drawables that carries a ShapeAppearanceModel. The copy
 * constructor shares the same model instance, and the state reports no changing configurations.
 */
package obretor.core;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * 形状 drawable 的共享状态: 形状外观.
 */
public abstract class ShapeDrawableState extends Drawable.ConstantState {
    public final ShapeAppearanceModel shapeAppearanceModel;

    public ShapeDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public ShapeDrawableState(ShapeDrawableState orig) {
        this.shapeAppearanceModel = orig.shapeAppearanceModel;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
