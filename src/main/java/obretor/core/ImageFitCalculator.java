/*
 * Derives the fit, minimum and maximum zoom scales for an image placed in the movement area, or in
 * the viewport when no movement area is set, allowing for the current rotation. calculate writes
 * the three scale fields and then reconciles them so that min ≤ fit ≤ max, either widening the
 * bounds or clamping fit depending on fitOverridesBounds. The Matrix and RectF scratch objects are
 * static and shared by every instance.
 */
package obretor.core;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.alexvasilkov.gestures.Settings;

public final class ImageFitCalculator {
   public static final Matrix MATRIX = new Matrix();
   public static final RectF RECT = new RectF();
   public float fitScale;
   public float minScale;
   public float maxScale;
   public final GestureSettings settings;

   public ImageFitCalculator(GestureSettings settings) {
      this.settings = settings;
   }

   public final void calculate(TransformState state) {
      GestureSettings current = this.settings;
      float imageWidth = current.imageWidth;
      float imageHeight = current.imageHeight;
      float areaWidth;
      float areaHeight;
      if (current.hasMovementArea) {
         areaWidth = current.movementAreaWidth;
         areaHeight = current.movementAreaHeight;
      } else {
         areaWidth = current.viewportWidth;
         areaHeight = current.viewportHeight;
      }

      // A zero image or area dimension would make the ratios meaningless, so all three scales fall
      // back to 1.
      if (imageWidth != 0.0F && imageHeight != 0.0F && areaWidth != 0.0F && areaHeight != 0.0F) {
         this.minScale = current.minZoom;
         this.maxScale = current.maxZoom;
         float rotation = state.rotation;
         // Rotation changes the bounding box: at 90 degrees a 200x100 image maps to a 100x200
         // rectangle, and the ratios below use that rotated size.
         if (!TransformState.nearlyEqual(rotation, 0.0F)) {
            Settings.Fit fitMethod = this.settings.fitMethod;
            Settings.Fit outside = Settings.Fit.OUTSIDE;
            RectF rect = RECT;
            Matrix matrix = MATRIX;
            // rotate the area back for OUTSIDE, otherwise rotate the image bounds
            if (fitMethod == outside) {
               matrix.setRotate(-rotation);
               rect.set(0.0F, 0.0F, areaWidth, areaHeight);
               matrix.mapRect(rect);
               areaWidth = rect.width();
               areaHeight = rect.height();
            } else {
               matrix.setRotate(rotation);
               rect.set(0.0F, 0.0F, imageWidth, imageHeight);
               matrix.mapRect(rect);
               imageWidth = rect.width();
               imageHeight = rect.height();
            }
         }

         // Ordinal 0 matches widths, 1 matches heights, 2 takes the smaller ratio and 3 the
         // larger; any other ordinal uses minZoom, or 1 if minZoom is not positive. Example: a
         // 200x100 image in a 400x400 area gives 2, 4, 2 and 4 for ordinals 0 to 3.
         int fitOrdinal = this.settings.fitMethod.ordinal();
         if (fitOrdinal != 0) {
            if (fitOrdinal != 1) {
               if (fitOrdinal != 2) {
                  if (fitOrdinal != 3) {
                     float value = this.minScale;
                     if (!(value > 0.0F)) {
                        value = 1.0F;
                     }

                     this.fitScale = value;
                  } else {
                     this.fitScale = Math.max(areaWidth / imageWidth, areaHeight / imageHeight);
                  }
               } else {
                  this.fitScale = Math.min(areaWidth / imageWidth, areaHeight / imageHeight);
               }
            } else {
               this.fitScale = areaHeight / imageHeight;
            }
         } else {
            this.fitScale = areaWidth / imageWidth;
         }

         // A non-positive minZoom or maxZoom counts as unset, so that bound is taken from the fit
         // scale.
         if (this.minScale <= 0.0F) {
            this.minScale = this.fitScale;
         }

         if (this.maxScale <= 0.0F) {
            this.maxScale = this.fitScale;
         }

         float fit = this.fitScale;
         float limit = this.maxScale;
         // Example: a fit of 4 with maxZoom 3 either raises max to 4 when fitOverridesBounds is
         // set or lowers fit to 3.
         if (fit > limit) {
            if (this.settings.fitOverridesBounds) {
               this.maxScale = fit;
            } else {
               this.fitScale = limit;
            }
         }

         float lower = this.minScale;
         float upper = this.maxScale;
         // Keeps min no larger than max before fit is compared against min below.
         if (lower > upper) {
            this.minScale = upper;
         }

         fit = this.fitScale;
         limit = this.minScale;
         if (fit < limit) {
            if (this.settings.fitOverridesBounds) {
               this.minScale = fit;
            } else {
               this.fitScale = limit;
            }
         }
      } else {
         this.fitScale = 1.0F;
         this.maxScale = 1.0F;
         this.minScale = 1.0F;
      }
   }
}
