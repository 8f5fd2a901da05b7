/*
 * Loads a second drawable, with an optional tint list and tint mode, from an AppCompatSeekBar's
 * styled attributes, and draws that drawable at every step of the bar. loadFromAttributes fills
 * the drawable and tint fields that applyTint and drawTickMarks read. The has flags make applyTint
 * apply only the tint parts that the attributes actually set.
 */
package obretor.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public final class SeekBarTintHelper extends ChildHolder {
    public final AppCompatSeekBar bar;
    public Drawable tintDrawable;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public SeekBarTintHelper(AppCompatSeekBar appCompatSeekBar) {
        super(appCompatSeekBar);
        this.bar = appCompatSeekBar;
    }

    /**
     * Without a drawable, or with no tint set, this does nothing. mutate comes first so the tint
     * does not change other drawables that share the same state. The state is applied again
     * because the tint may depend on it.
     */
    public final void applyTint() {
        if (this.tintDrawable != null && (this.hasTintList || this.hasTintMode)) {
            this.tintDrawable = this.tintDrawable.mutate();
            if (this.hasTintList) {
                DrawableCompat.setTintList(this.tintDrawable, this.tintList);
            }
            if (this.hasTintMode) {
                DrawableCompat.setTintMode(this.tintDrawable, this.tintMode);
            }
            if (this.tintDrawable.isStateful()) {
                this.tintDrawable.setState(this.bar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.tintDrawable != null) {
            int max = this.bar.getMax();
            // When max is 0 or 1, nothing is drawn.
            if (max > 1) {
                int intrinsicWidth = this.tintDrawable.getIntrinsicWidth();
                int intrinsicHeight = this.tintDrawable.getIntrinsicHeight();
                // Bounds are centred on the origin, and a negative intrinsic size gives a
                // half-size of 1; for example, a 10x6 drawable spans -5..5 by -3..3.
                intrinsicWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                intrinsicHeight = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.tintDrawable.setBounds(-intrinsicWidth, -intrinsicHeight, intrinsicWidth, intrinsicHeight);
                // Spacing is the content width divided by max: a width of 220, paddings of 10 each
                // and max 4 give 50 px per step.
                float width = ((float) ((this.bar.getWidth() - this.bar.getPaddingLeft()) - this.bar.getPaddingRight())) / ((float) max);
                int save = canvas.save();
                canvas.translate((float) this.bar.getPaddingLeft(), (float) (this.bar.getHeight() / 2));
                // Draws max + 1 marks, one per step including both ends, and reuses intrinsicWidth
                // as the loop counter.
                for (intrinsicWidth = 0; intrinsicWidth <= max; intrinsicWidth++) {
                    this.tintDrawable.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // Undoes all the translations so later drawing on the canvas is not affected.
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        super.loadFromAttributes(attributeSet, i);
        AppCompatSeekBar appCompatSeekBar = this.bar;
        Context context = appCompatSeekBar.getContext();
        int[] iArr = androidx.appcompat.R.styleable.AppCompatSeekBar;
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attributeSet, iArr, i, 0);
        ViewCompat.saveAttributeDataForStyleable(appCompatSeekBar, appCompatSeekBar.getContext(), iArr, attributeSet, (TypedArray) attributes.getWrappedTypeArray(), i, 0);
        Drawable drawable = attributes.getDrawableIfKnown(0);
        if (drawable != null) {
            appCompatSeekBar.setThumb(drawable);
        }
        drawable = attributes.getDrawable(1);
        // The replaced drawable's callback is cleared so it no longer invalidates the bar.
        if (this.tintDrawable != null) {
            this.tintDrawable.setCallback(null);
        }
        this.tintDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(appCompatSeekBar);
            DrawableCompat.setLayoutDirection(drawable, appCompatSeekBar.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(appCompatSeekBar.getDrawableState());
            }
            applyTint();
        }
        appCompatSeekBar.invalidate();
        TypedArray typedArray = (TypedArray) attributes.getWrappedTypeArray();
        // The tint values are read after the first applyTint call, so applyTint runs again at the
        // end to use them. Passing -1 as the default value lets parseTintMode fall back to the
        // current mode.
        if (typedArray.hasValue(3)) {
            this.tintMode = DrawableUtils.parseTintMode(typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tintList = attributes.getColorStateList(2);
            this.hasTintList = true;
        }
        attributes.recycle();
        applyTint();
    }
}
