/*
 * Supplies tab titles for a TabLayoutMediator by choosing a title array from kind and indexing it
 * by tab position.
 */
package obretor.core;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obretor.activity.user.myproject.MyProjectActivity;
import com.obretor.activity.user.myshop.MyShopActivity;

/**
 * 标签页的标题: 15 我的项目, 16 我的兑换.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigurator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Any kind other than 15 falls back to the shop titles. Position must stay within
        // whichever array is chosen, or an ArrayIndexOutOfBoundsException follows.
        switch (kind) {
            case 15:
                tab.setText(MyProjectActivity.tabTitles[position]);
                return;
            default:
                tab.setText(MyShopActivity.tabTitles[position]);
                return;
        }
    }
}
