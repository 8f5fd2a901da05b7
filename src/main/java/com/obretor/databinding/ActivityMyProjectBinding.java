/*
 * Binds the project screen: a LinearLayout root with a tab strip, a toolbar and a ViewPager2 for
 * pages. inflate creates the layout and hands the root to bind. bind searches app_bar, tab_layout,
 * toolbar and view_pager in that order and returns only when all four are found. The first id not
 * found stops the search and is reported as a NullPointerException carrying its resource name.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

/**
 * DataBinding：
 * 	我的项目Binding 数据绑定
 */
public final class ActivityMyProjectBinding {

    @NonNull public final LinearLayout rootView;

    @NonNull public final TabLayout tabLayout;

    @NonNull public final Toolbar toolbar;

    @NonNull public final ViewPager2 viewPager;

    /**
     * Assigns the four views with no checks. bind is the path that guarantees each one was found.
     */
    public ActivityMyProjectBinding(
            @NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout,
            @NonNull Toolbar toolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so the layout root goes to bind. addView on a null parent
     * throws when attachToParent is true.
     */
    @NonNull
    public static ActivityMyProjectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyProjectBinding bind(@NonNull View rootView) {
        int id;
        // The ids used here are tab_layout and view_pager, in underscore form, so the layout must
        // declare those exact names. If tab_layout is missing, id holds R.id.tab_layout at the
        // break and toolbar and view_pager are never searched.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) Preconditions.findView(id, rootView);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) Preconditions.findView(id, rootView);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) Preconditions.findView(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) Preconditions.findView(id, rootView);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityMyProjectBinding((LinearLayout) rootView, tabLayout, toolbar,
                    viewPager);
        }
        // Only reachable through a break. getResourceName turns the id left in id into the name
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.withPrefix("").concat(missingId));
    }
}
