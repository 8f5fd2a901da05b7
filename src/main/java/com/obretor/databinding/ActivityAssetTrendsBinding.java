/*
 * Binds the asset-changes layout: two filter rows (realUseFilter and typeFilter), a label and
 * value text pair, a RecyclerView and a toolbar. bind searches six ids in a fixed nested order and
 * builds the binding only when all six are found. The first view it cannot find aborts the call
 * with a NullPointerException.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

/**
 * 用户模块->资产变动
 */
public final class ActivityAssetTrendsBinding {
    public final LinearLayout rootView;
    public final TextView label;
    public final LinearLayout realUseFilter;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final LinearLayout typeFilter;
    public final TextView value;

    public ActivityAssetTrendsBinding(LinearLayout rootView, TextView label, LinearLayout realUseFilter,
                                      RecyclerView recyclerView, Toolbar toolbar, LinearLayout typeFilter,
                                      TextView value) {
        this.rootView = rootView;
        this.label = label;
        this.realUseFilter = realUseFilter;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.typeFilter = typeFilter;
        this.value = value;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the caller places getRoot() into a window or container itself.
     */
    public static ActivityAssetTrendsBinding inflate(LayoutInflater layoutInflater) {
        return ActivityAssetTrendsBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityAssetTrendsBinding inflate(LayoutInflater layoutInflater,
                ViewGroup viewGroup, boolean z) {
        // When a parent is given, it only supplies layout params here. Adding the view is left to
        // the z branch, which needs a non-null viewGroup.
        View itemView = layoutInflater.inflate(R.layout.activity_asset_trends, viewGroup, false);
        if (z) {
            viewGroup.addView(itemView);
        }
        return ActivityAssetTrendsBinding.bind(itemView);
    }

    public static ActivityAssetTrendsBinding bind(View itemView) {
        int ID;

        // Lookup order is label, real_use_filter, recyclerView, toolbar, type_filter, value. If
        // recyclerView cannot be found, ID stays R.id.recyclerView, the last three lookups are
        // skipped and the exception names that id.
        ID = R.id.label;
        TextView label = (TextView) Preconditions.findChildViewById(ID, itemView);
        if (label != null) {

            ID = R.id.real_use_filter;
            LinearLayout realUseFilter = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
            if (realUseFilter != null) {

                ID = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) Preconditions.findChildViewById(ID, itemView);
                if (recyclerView != null) {

                    ID = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(ID, itemView);
                    if (toolbar != null) {

                        ID = R.id.type_filter;
                        LinearLayout typeFilter = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
                        if (typeFilter != null) {

                            ID = R.id.value;
                            TextView value = (TextView) Preconditions.findChildViewById(ID, itemView);
                            if (value != null) {
                                // Casting itemView to LinearLayout requires the layout root to be
                                // one; any other root throws ClassCastException here.
                                return new ActivityAssetTrendsBinding((LinearLayout) itemView, label, realUseFilter, recyclerView, toolbar, typeFilter, value);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null. getResourceName turns ID into a
        // package:type/entry name, which is appended to LogUtil.prefix("").
        throw new NullPointerException(LogUtil.prefix("").concat(itemView.getResources().getResourceName(ID)));
    }
}
