/*
 * Reloads the guide list for the category whose id a selected tab carries as its content
 * description.
 */
package obretor.core;

import com.google.android.material.tabs.TabLayout;
import com.obretor.activity.base.GuideActivity;

/**
 * 新手指南的分类标签: 选中后按该分类 (id 存在标签的 contentDescription 里) 重新加载条目.
 */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final GuideActivity activity;

    public TabSelectListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // The description must parse as a long: a missing one throws NullPointerException and
        // non-numeric text throws NumberFormatException. The id is stored before loadGuides so the
        // reload sees it.
        activity.selectedCateId = Long.parseLong(tab.getContentDescription().toString());
        activity.loadGuides();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
