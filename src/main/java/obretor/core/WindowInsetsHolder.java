/*
 * Base insets implementation that answers every query with a neutral default: empty insets, no
 * overlay, not round and not visible, with consume calls returning the wrapped insets unchanged.
 * equals and hashCode go through the getters rather than fields, so a subclass that overrides
 * getters changes equality along with them. CONSUMED is a shared, fully consumed instance built
 * once at class load.
 */
package obretor.core;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsHolder {
   /**
    * The builder is chosen by SDK level (30 and up, 29, older); its fresh insets then have
    * overlay, stable and system insets consumed in turn, each call returning the next insets
    * object.
    */
   public static final InsetsCompat CONSUMED = Build.VERSION.SDK_INT >= 30 ? new InsetsBuilderApi30().build().impl.consumeOverlay().impl.consumeStableInsets().impl.consumeSystemInsets() : (Build.VERSION.SDK_INT >= 29 ? new InsetsBuilderApi29().build().impl.consumeOverlay().impl.consumeStableInsets().impl.consumeSystemInsets() : new InsetsBuilderLegacy().build().impl.consumeOverlay().impl.consumeStableInsets().impl.consumeSystemInsets());
   public final InsetsCompat insets;

   public WindowInsetsHolder(InsetsCompat insets) {
      this.insets = insets;
   }

   public void onPopulate(View view) {
   }

   public void setOverlayInsets(SafeInsets[] insetsArray) {
   }

   public void setWindowInsets(InsetsCompat windowInsets) {
   }

   public void setDisplayCutout(SafeInsets cutoutInsets) {
   }

   public SafeInsets getInsets(int type) {
      return SafeInsets.EMPTY;
   }

   public androidx.core.view.DisplayCutoutCompat getOverlay() {
      return null;
   }

   public InsetsCompat consumeOverlay() {
      return this.insets;
   }

   public InsetsCompat consumeStableInsets() {
      return this.insets;
   }

   public InsetsCompat consumeSystemInsets() {
      return this.insets;
   }

   /**
    * System, mandatory and tappable insets all delegate to getInsets(), so overriding that one
    * method changes all three.
    */
   public SafeInsets getSystemInsets() {
      return this.getInsets();
   }

   public SafeInsets getStableInsets() {
      return SafeInsets.EMPTY;
   }

   public SafeInsets getMandatoryInsets() {
      return this.getInsets();
   }

   public SafeInsets getInsets() {
      return SafeInsets.EMPTY;
   }

   public SafeInsets getTappableInsets() {
      return this.getInsets();
   }

   /**
    * Ignores the requested amounts and returns the shared CONSUMED instance.
    */
   public InsetsCompat consumeInsets(int left, int top, int right, int bottom) {
      return CONSUMED;
   }

   public boolean isRound() {
      return false;
   }

   public boolean isVisible() {
      return false;
   }

   public boolean isTypeVisible(int type) {
      return true;
   }

   @Override
   public int hashCode() {
      // Hashes the same five values that equals compares, so equal holders get equal hash codes.
      return Objects.hash(this.isVisible(), this.isRound(), this.getInsets(), this.getStableInsets(), this.getOverlay());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowInsetsHolder)) {
         return false;
      } else {
         WindowInsetsHolder holder = (WindowInsetsHolder) other;
         if (this.isVisible() == holder.isVisible()
            && this.isRound() == holder.isRound()
            && Objects.equals(this.getInsets(), holder.getInsets())
            && Objects.equals(this.getStableInsets(), holder.getStableInsets())) {
            return !Objects.equals(this.getOverlay(), holder.getOverlay()) ? false : true;
         } else {
            return false;
         }
      }
   }
}
