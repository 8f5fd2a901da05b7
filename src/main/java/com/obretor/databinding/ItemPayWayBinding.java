/*
 * Inflates the item_pay_way layout and confirms it has an icon image, a radio button and two text
 * views, tip and title, before returning a binding. bind checks them in that order. A root that is
 * not a LinearLayout fails with ClassCastException only after all four lookups succeed.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ItemPayWayBinding {

    public static ItemPayWayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPayWayBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent serves only for layout params; attaching is left to
        // the flag check below.
        View view = layoutInflater.inflate(R.layout.item_pay_way, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static ItemPayWayBinding bind(View rootView) {
        // Tracks the id being checked so a missing view can be reported.
        int missingId = R.id.icon;
        if ((ImageView) Preconditions.findChildViewById(R.id.icon, rootView) != null) {
            missingId = R.id.radio;
            // The RadioButton cast throws ClassCastException if the radio id belongs to another
            // view class, separate from the null case that leads to the throw.
            if ((RadioButton) Preconditions.findChildViewById(R.id.radio, rootView) != null) {
                missingId = R.id.tip;
                if ((TextView) Preconditions.findChildViewById(R.id.tip, rootView) != null) {
                    missingId = R.id.title;
                    if ((TextView) Preconditions.findChildViewById(R.id.title, rootView) != null) {
                        LinearLayout root = (LinearLayout) rootView;
                        return new ItemPayWayBinding();
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        // The message is the string LogUtil.decode returns followed by the resource name of the
        // first missing id.
        throw new NullPointerException(LogUtil.decode("").concat(resourceName));
    }
}
