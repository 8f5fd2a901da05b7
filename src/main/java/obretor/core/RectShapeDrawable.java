/*
 * Material shape drawable that can leave a rectangle unpainted. When rectState has non-empty
 * bounds, it clips that rectangle out of the canvas, draws the shape, then restores the canvas.
 * Otherwise it draws normally.
 */
package obretor.core;

import android.graphics.Canvas;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * 画出形状, 但挖掉 rectState.bounds 这块矩形 (如输入框描边里给浮动标签留出的缺口).
 */
public class RectShapeDrawable extends MaterialShapeDrawable {
    public RectConstantState rectState;

    public RectShapeDrawable(ShapeDrawableState state) {
        // Only the shape appearance model is taken from the state. rectState starts null, so
        // drawing is unclipped until it is set.
        super(state.shapeAppearanceModel);
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.rectState == null || this.rectState.bounds.isEmpty()) {
            super.draw(canvas);
            return;
        }
        // save and restore bracket the clip so it does not carry over to whatever draws on this
        // canvas next.
        canvas.save();
        canvas.clipOutRect(this.rectState.bounds);
        super.draw(canvas);
        canvas.restore();
    }
}
