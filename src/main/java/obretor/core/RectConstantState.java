/*
 * Drawable constant state that carries a RectF alongside the shape appearance model; newDrawable
 * builds a RectShapeDrawable bound back to this state and invalidates it so it redraws.
 */
package obretor.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class RectConstantState extends ShapeDrawableState {
    public final RectF bounds;

    public RectConstantState(ShapeAppearanceModel shapeAppearanceModel, RectF rect) {
        super(shapeAppearanceModel);
        bounds = rect;
    }

    public RectConstantState(RectConstantState rectCenterCornersMaterialShapeDrawableState) {
        super(rectCenterCornersMaterialShapeDrawableState);
        // The copy shares the same RectF object, so changes to the bounds show in both states.
        bounds = rectCenterCornersMaterialShapeDrawableState.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        RectShapeDrawable rectCornersMaterialCornersMaterialShapeDrawable = new RectShapeDrawable(this);
        rectCornersMaterialCornersMaterialShapeDrawable.rectState = this;
        rectCornersMaterialCornersMaterialShapeDrawable.invalidateSelf();
        return rectCornersMaterialCornersMaterialShapeDrawable;
    }
}
