/*
 * Binds the main screen layout: a ConstraintLayout root with a bottom navigation bar and a
 * ViewPager2 holding the pages. inflate creates the layout and hands the root to bind. bind finds
 * bottom_navigation, then fragment_container, and builds the binding only when both are present.
 * Otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.wenyuai.top.R;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

/**
 * DataBinding：
 * 	主页Binding 数据绑定
 */
public final class ActivityMainBinding {

    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AHBottomNavigation bottomNavigation;
    /**
     * Looked up under the id fragment_container and cast to ViewPager2, so the layout must declare
     * that id on a ViewPager2 or bind throws ClassCastException.
     */
    @NonNull public final ViewPager2 fragmentContainer;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AHBottomNavigation bottomNavigation, @NonNull ViewPager2 fragmentContainer) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so the returned layout root goes to bind. A true attachToParent
     * with a null parent throws at addView.
     */
    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // If bottom_navigation is absent, id holds R.id.bottom_navigation at the break and
        // fragment_container is never searched.
        missingId: {
            id = R.id.bottom_navigation;
            AHBottomNavigation bottomNavigation = (AHBottomNavigation) Preconditions.findView(id, rootView);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            ViewPager2 fragmentContainerView = (ViewPager2) Preconditions.findView(id, rootView);
            if (fragmentContainerView == null) {
                break missingId;
            }

            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, fragmentContainerView);
        }
        // Reached only by a break. getResourceName turns the failing id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.withPrefix("").concat(missingId));
    }
}
