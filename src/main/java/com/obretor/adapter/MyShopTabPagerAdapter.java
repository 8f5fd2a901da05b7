/*
 * Supplies one MyShopListFragment per ViewPager2 page, with the page count fixed at construction.
 * Each fragment is given its page index as an int argument under MyShopListFragment.ARG_TYPE, so
 * the same fragment class can tell which tab it is showing.
 */
package com.obretor.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obretor.activity.user.myshop.MyShopListFragment;

public class MyShopTabPagerAdapter extends FragmentStateAdapter {

    public final int pageCount;

    public MyShopTabPagerAdapter(@NonNull FragmentActivity fragmentActivity, int pageCount) {
        super(fragmentActivity);
        this.pageCount = pageCount;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        String paramName = MyShopListFragment.ARG_TYPE;
        Bundle bundle = new Bundle();
        // Passing the index through the arguments Bundle keeps it across the framework recreating
        // the fragment.
        bundle.putInt(paramName, position);

        Fragment fragment = new MyShopListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.pageCount;
    }
}
