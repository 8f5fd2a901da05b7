/*
 * Computes where a TabLayout's selection indicator sits over one tab. Subclasses use this to move
 * the indicator drawable between two tabs as the scroll offset changes.
 */
package obretor.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout 选中指示器的移动方式: 子类按滑动进度 (0~1) 在两个 tab 之间设置指示器 drawable 的位置.
 */
public abstract class TabIndicatorInterpolator {
    // 内容宽度时指示器的最小宽度 (dp)
    private static final int MIN_INDICATOR_WIDTH = 24;

    /**
     * 指示器在 tab 上的范围: 指示器占满 tab 宽度时为整个 tab, 否则为 tab 内容 (可见子 View) 的宽度, 水平居中.
     */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        // A null tab yields an empty rectangle at the origin.
        if (tab == null) {
            return new RectF();
        }
        if (!tabLayout.isTabIndicatorFullWidth() && tab instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) tab;
            // Sentinel extremes let the first visible child set both bounds; if no child is
            // visible they stay crossed and the width becomes 0.
            int left = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    left = Math.min(left, child.getLeft());
                    right = Math.max(right, child.getRight());
                }
            }
            int contentWidth = right > left ? right - left : 0;
            // Example: at density 3.0 the minimum is 72 px, so an empty or narrow tab still gets a
            // 72 px indicator.
            int minWidth = (int) (MIN_INDICATOR_WIDTH * tab.getResources().getDisplayMetrics().density);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            // The indicator is centred on the tab's midpoint, not on the content's own midpoint.
            float centerX = (tab.getLeft() + tab.getRight()) / 2f;
            return new RectF(centerX - contentWidth / 2f, tab.getTop(), centerX + contentWidth / 2f, tab.getBottom());
        }
        // Full-width mode, or a tab that is not a ViewGroup, uses the tab's whole bounds.
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    public abstract void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable indicator);
}
