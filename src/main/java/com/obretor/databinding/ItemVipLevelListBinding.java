/*
 * Inflates the item_vip_level_list layout and checks three TextViews, item_integral, item_level
 * and item_redpack, before returning a binding. Both inflate overloads go through bind. bind tests
 * them in that order and throws NullPointerException naming the first absent id.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ItemVipLevelListBinding {

    public static ItemVipLevelListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemVipLevelListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so the parent is used for layout params only; attaching happens
        // below.
        View view = layoutInflater.inflate(R.layout.item_vip_level_list, parent, false);

        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }

        return bind(view);
    }

    public static ItemVipLevelListBinding bind(View rootView) {
        // Tracks the id being checked so a missing view can be reported.
        int missingId = R.id.item_integral;
        if ((TextView) Preconditions.findChildViewById(R.id.item_integral, rootView) != null) {
            // The root cast here runs after only the first lookup, so a non-LinearLayout root
            // throws ClassCastException once item_integral is found, before item_level is checked.
            LinearLayout root = (LinearLayout) rootView;
            missingId = R.id.item_level;
            if ((TextView) Preconditions.findChildViewById(R.id.item_level, rootView) != null) {
                // Example: with item_integral and item_level present but item_redpack absent,
                // missingId ends at R.id.item_redpack.
                missingId = R.id.item_redpack;
                if ((TextView) Preconditions.findChildViewById(R.id.item_redpack, rootView) != null) {
                    return new ItemVipLevelListBinding();
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(LogUtil.decode("").concat(resourceName));
    }
}
