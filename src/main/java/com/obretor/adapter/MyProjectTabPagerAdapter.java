/*
 * Supplies one MyProjectListFragment per ViewPager2 page, with the page count fixed at
 * construction. Each fragment receives its page index as an int argument under
 * MyProjectListFragment.argType, so the fragment can tell which tab it serves.
 */
package com.obretor.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obretor.activity.user.myproject.MyProjectListFragment;

public class MyProjectTabPagerAdapter extends FragmentStateAdapter {

    public final int pageCount;

    public MyProjectTabPagerAdapter(@NonNull FragmentActivity fragmentActivity, int pageCount) {
        super(fragmentActivity);
        this.pageCount = pageCount;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        String paramName = MyProjectListFragment.argType;
        Bundle bundle = new Bundle();
        // The index goes into the arguments Bundle rather than a constructor, so it survives the
        // framework recreating the fragment.
        bundle.putInt(paramName, position);

        Fragment fragment = new MyProjectListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return this.pageCount;
    }
}
