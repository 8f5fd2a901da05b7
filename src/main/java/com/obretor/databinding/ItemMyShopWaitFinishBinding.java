/*
 * Inflates the item_my_shop_wait_finish layout and verifies four children, btn_confirm,
 * item_image, item_layout and item_shop_name, before returning a binding. The one-argument inflate
 * passes a null parent and no attach. Every path reaches bind, which walks the ids in that order
 * and stops at the first one it cannot find.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ItemMyShopWaitFinishBinding {
    public static ItemMyShopWaitFinishBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemMyShopWaitFinishBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false; addView below
        // does the attaching.
        View view = layoutInflater.inflate(R.layout.item_my_shop_wait_finish, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static ItemMyShopWaitFinishBinding bind(View rootView) {
        // Tracks the id being checked so a missing view can be reported.
        int missingId = R.id.btn_confirm;
        // btn_confirm is cast to TextView, so a view with that id of an unrelated class raises
        // ClassCastException instead of reaching the throw below.
        if ((TextView) Preconditions.findChildViewById(R.id.btn_confirm, rootView) != null) {
            missingId = R.id.item_image;
            if ((ImageView) Preconditions.findChildViewById(R.id.item_image, rootView) != null) {
                missingId = R.id.item_layout;
                if ((LinearLayout) Preconditions.findChildViewById(R.id.item_layout, rootView) != null) {
                    // Example: if the first three views exist but item_shop_name is absent,
                    // missingId stays at R.id.item_shop_name and the message ends with that entry.
                    missingId = R.id.item_shop_name;
                    if ((TextView) Preconditions.findChildViewById(R.id.item_shop_name, rootView) != null) {
                        LinearLayout root = (LinearLayout) rootView;
                        return new ItemMyShopWaitFinishBinding();
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(LogUtil.decode("").concat(resourceName));
    }
}
