/*
 * Wraps the guide screen layout and keeps only its root, as a LinearLayout. inflate builds the
 * layout and hands the root to bind. bind requires the ids app_bar, recyclerView, tabLayout and
 * toolbar to be present, checked in that order, before it returns. The first one missing raises a
 * NullPointerException named after its resource.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

/**
 * DataBinding：
 * 	新手指引Binding 数据绑定
 */
public final class ActivityGuideBinding {

    @NonNull public final LinearLayout rootView;

    /**
     * Only the root is stored, so this binding gives no direct field access to the child views
     * that bind checks.
     */
    public ActivityGuideBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static ActivityGuideBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every search, so after a break it names the first missing view. The
        // cast to LinearLayout happens only once all four ids are found, so a wrong root type
        // surfaces after the id checks.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) Preconditions.findView(id, rootView);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) Preconditions.findView(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) Preconditions.findView(id, rootView);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) Preconditions.findView(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityGuideBinding((LinearLayout) rootView);
        }
        // Reached only by a break. The message ends with the missing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.withPrefix("").concat(missingId));
    }
}
