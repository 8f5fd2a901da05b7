/*
 * Hosts two tabs of project pages. A ViewPager2 with a MyProjectTabPagerAdapter gets one page per
 * entry of tabTitles, and a TabLayoutMediator keeps the TabLayout in step with the pager.
 */
package com.obretor.activity.user.myproject;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obretor.BaseActivity;
import com.obretor.adapter.MyProjectTabPagerAdapter;
import com.obretor.databinding.ActivityMyProjectBinding;

import obretor.core.ClickHandler;
import obretor.core.PageCloser;
import obretor.core.StringDecoder;
import obretor.core.TabConfigurator;
import com.google.android.material.tabs.TabLayoutMediator;

public class MyProjectActivity extends BaseActivity {

    /**
     * Only the array's length is used here, and its two entries give the pager two pages.
     */
    public static final String[] tabTitles = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};
    public ActivityMyProjectBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMyProjectBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.toolbar.setNavigationOnClickListener(new ClickHandler(14, this));
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 21));

        TabLayout tabLayout = binding.tabLayout;
        ViewPager2 viewPager = binding.viewPager;

        // The adapter must be set before attach, because TabLayoutMediator throws
        // IllegalStateException when the pager has no adapter. TabConfigurator(15) is the strategy
        // applied to each tab as it is created.
        viewPager.setAdapter(new MyProjectTabPagerAdapter(this, tabTitles.length));
        new TabLayoutMediator(tabLayout, viewPager, new TabConfigurator(15)).attach();
    }
}
