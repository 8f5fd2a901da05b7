/*
 * Sets the bottom margin of one view from the window's system-bar insets and tells an AIFragment
 * how far the keyboard rises above the navigation bar. The margin is worked out only when the
 * insets differ from the last ones seen. The result, the insets and the detected navigation mode
 * are kept in MainActivity static fields that later calls share. Detection goes by the inset
 * height in dp; for small insets on API 29 and up, a secure setting decides. On every path the
 * margin is applied and the insets are returned untouched.
 */
package com.obretor;

import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obretor.fragment.AIFragment;

import java.util.Objects;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import obretor.core.StringDecoder;

public final class NavigationBarInsetsListener implements OnApplyWindowInsetsListener {

    public final MainActivity activity;
    public final View view;

    public NavigationBarInsetsListener(MainActivity mainActivity, View targetView) {
        this.activity = mainActivity;
        this.view = targetView;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        MainActivity mainActivity = this.activity;
        WindowInsetsCompat insets = insetsCompat;
        Insets navigationInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        insets.getInsets(WindowInsetsCompat.Type.displayCutout());
        int bottomPadding = 0;
        // Insets.equals compares all four sides, so a change on any side triggers a recomputation.
        if (MainActivity.lastBottomInset == null || MainActivity.lastInsets == null || !MainActivity.lastInsets.equals(navigationInsets)) {
            int bottom = navigationInsets.bottom;
            float density = mainActivity.getResources().getDisplayMetrics().density;
            // 64dp in pixels; at density 2.75 this is 176.
            int minGestureHeight = (int) (64.0f * density);
            // Reset on every recomputation; only a setting value of 0 below sets it true.
            MainActivity.isGestureNavigation = false;
            MainActivity.NavigationMode detectedNavigationMode = MainActivity.NavigationMode.UNKNOWN;
            // An inset of at most 16dp (48px at density 3) is too small to tell the mode by
            // height, so the secure setting decides: 0 gives GESTURE and 2 gives THREE_BUTTON. A
            // missing setting reads as the default 0.
            if (bottom <= (int) (density * 16.0f)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    try {
                        int modeSetting = android.provider.Settings.Secure.getInt(mainActivity.getContentResolver(), StringDecoder.decode(""), 0);
                        if (modeSetting == 0) {
                            detectedNavigationMode = MainActivity.NavigationMode.GESTURE;
                            MainActivity.isGestureNavigation = true;
                        } else if (modeSetting == 2) {
                            detectedNavigationMode = MainActivity.NavigationMode.THREE_BUTTON;
                        }
                    } catch (Exception e) {
                        StringDecoder.decode("");
                        e.getMessage();
                    }
                }
                if (detectedNavigationMode == MainActivity.NavigationMode.UNKNOWN) {
                    detectedNavigationMode = MainActivity.NavigationMode.THREE_BUTTON;
                }
            } else if (bottom >= minGestureHeight) {
                detectedNavigationMode = MainActivity.NavigationMode.GESTURE;
            } else {
                detectedNavigationMode = MainActivity.NavigationMode.GESTURE;
            }
            MainActivity.lastNavigationMode = detectedNavigationMode;
            StringDecoder.decode("");
            Objects.toString(detectedNavigationMode);
            StringDecoder.decode("");
            // Adjust the bottom inset by the declaration order of the detected mode
            switch (detectedNavigationMode.ordinal()) {
                // Which constant is ordinal 0 or 1 depends on the order of NavigationMode's
                // constants; this branch keeps at least 4dp, which is 11px at density 2.75.
                case 0:
                    bottom = Math.max(bottom, (int) (mainActivity.getResources().getDisplayMetrics().density * 4.0f));
                    StringDecoder.decode("");
                    break;
                case 1:
                    if (bottom > 0) {
                        StringDecoder.decode("");
                    } else if (MainActivity.isGestureNavigation) {
                        StringDecoder.decode("");
                        bottom = 0;
                    } else {
                        // A zero inset without gesture navigation falls back to a height chosen by
                        // density: at 2.75 the 42dp step gives 115px, and at 4.0 the 56dp step
                        // gives 224px.
                        float density2 = mainActivity.getResources().getDisplayMetrics().density;
                        if (density2 >= 4.0d) {
                            bottom = (int) (56.0f * density2);
                        } else {
                            bottom = density2 >= 3.0d ? (int) (48.0f * density2) : density2 >= 2.0d ? (int) (42.0f * density2) : density2 >= 1.5d ? (int) (36.0f * density2) : (int) (32.0f * density2);
                        }
                        StringDecoder.decode("");
                    }
                    break;
                default:
                    // Other modes keep at least 16dp; with a zero inset at density 3 the margin
                    // becomes 48px.
                    bottom = Math.max(bottom, (int) (mainActivity.getResources().getDisplayMetrics().density * 16.0f));
                    StringDecoder.decode("");
                    break;
            }
            MainActivity.lastBottomInset = bottom;
            MainActivity.lastInsets = navigationInsets;
            StringDecoder.decode("");
        } else {
            StringDecoder.decode("");
        }
        View targetView = this.view;
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
        layoutParams.bottomMargin = MainActivity.lastBottomInset;
        // Even on a cache hit the current raw inset can be larger; a cached 115 with a current 126
        // gives 126.
        if (navigationInsets.bottom > 0) {
            layoutParams.bottomMargin = Math.max(MainActivity.lastBottomInset, navigationInsets.bottom);
        }
        targetView.setLayoutParams(layoutParams);
        // Otherwise the padding stays 0, so the fragment is also told when the keyboard is gone.
        // For example, a keyboard bottom of 900 over a bar of 126 gives 774.
        if (insets.isVisible(8)) {
            bottomPadding = Math.max(0, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom - navigationInsets.bottom);
        }
        // currentIndex must be a valid index into fragments; only an AIFragment receives the
        // padding.
        Fragment currentFragment = (Fragment) mainActivity.fragments.get(mainActivity.currentIndex);
        if (currentFragment instanceof AIFragment) {
            ((AIFragment) currentFragment).noticeKeybord(bottomPadding);
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insetsCompat;
    }
}
