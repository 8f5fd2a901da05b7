/*
 * Hosts a tabbed page whose toolbar navigation button and system back gesture both close the
 * activity. A ViewPager2 gets one page per entry in tabTitles, and TabLayoutMediator keeps the
 * TabLayout's tabs in step with the pager, with each tab's look set by a TabConfigurator.
 */
package com.obretor.activity.user.myshop;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obretor.BaseActivity;
import com.obretor.adapter.MyShopTabPagerAdapter;
import com.obretor.databinding.ActivityMyShopBinding;

import app.wenyuai.top.R;
import obretor.core.LogUtil;
import obretor.core.PageCloser;
import obretor.core.TabConfigurator;
import com.google.android.material.tabs.TabLayoutMediator;

public class MyShopActivity extends BaseActivity {
    /**
     * The array's length sets how many pages the adapter builds, so adding or removing a title
     * also changes the page count.
     */
    public static final String[] tabTitles = {LogUtil.decode(""), LogUtil.decode(""), LogUtil.decode("")};

    public LinearLayout rootView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ActivityMyShopBinding.inflate(getLayoutInflater()).rootView;
        setContentView(rootView);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 24));
        
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager2 = findViewById(R.id.view_pager);

        // The adapter receives only the count here, not the titles themselves.
        MyShopTabPagerAdapter adapter = new MyShopTabPagerAdapter(this, tabTitles.length);
        viewPager2.setAdapter(adapter);

        // attach() has to follow setAdapter, because TabLayoutMediator throws if the ViewPager2
        // has no adapter yet and builds its tabs from the adapter's item count.
        new TabLayoutMediator(tabLayout, viewPager2, new TabConfigurator(16)).attach();
    }
}
