/*
 * Binds the message list screen: a LinearLayout root holding a scrollable data area, a separate
 * empty-state layout, a RecyclerView and a toolbar. inflate creates the layout and passes the root
 * to bind. bind looks up app_bar, data_layout, empty_layout, recyclerView and toolbar in that
 * order. The first id not found ends the labeled block and becomes a NullPointerException named
 * after that resource.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

/**
 * DataBinding：
 * 	消息和通知Binding 数据绑定
 */
public final class ActivityMsgBinding {

    @NonNull public final LinearLayout rootView;

    /**
     * bind leaves the visibility of dataLayout and emptyLayout as the layout file sets it.
     */
    @NonNull public final ScrollView dataLayout;

    @NonNull public final LinearLayout emptyLayout;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final Toolbar toolbar;

    /**
     * Stores the views as given with no checks of its own. The guarantee that each one was found
     * comes only from bind.
     */
    public ActivityMsgBinding(
            @NonNull LinearLayout rootView,
            @NonNull ScrollView dataLayout,
            @NonNull LinearLayout emptyLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.dataLayout = dataLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root that bind casts. parent
     * must be non-null if attachToParent is true.
     */
    @NonNull
    public static ActivityMsgBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgBinding bind(@NonNull View rootView) {
        int id;
        // Each search is preceded by setting id, so a break leaves id naming the first missing
        // view. For example, a missing empty_layout stops the block before recyclerView and
        // toolbar are searched.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) Preconditions.findView(id, rootView);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.data_layout;
            ScrollView dataLayout = (ScrollView) Preconditions.findView(id, rootView);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) Preconditions.findView(id, rootView);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) Preconditions.findView(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) Preconditions.findView(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, after all five ids were found, so a
            // wrong root type shows up as ClassCastException rather than as a missing id.
            return new ActivityMsgBinding((LinearLayout) rootView, dataLayout, emptyLayout,
                    recyclerView, toolbar);
        }
        // Reached only via a break. The message carries the missing id's resource name after the
        // LogUtil prefix string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.withPrefix("").concat(missingId));
    }
}
