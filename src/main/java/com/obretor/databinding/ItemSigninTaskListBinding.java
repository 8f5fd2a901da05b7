/*
 * Inflates the item_signin_task_list layout and checks six children, five TextViews and the
 * item_image ImageView, before returning a binding. Both inflate overloads pass through bind. bind
 * tests the ids in a fixed order and throws NullPointerException with the resource name of the
 * first one missing.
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

public final class ItemSigninTaskListBinding {
    public static ItemSigninTaskListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemSigninTaskListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params; attachment is handled
        // by the flag check that follows.
        View view = layoutInflater.inflate(R.layout.item_signin_task_list, parent, false);

        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    public static ItemSigninTaskListBinding bind(View rootView) {
        // Tracks the id being checked so a missing view can be reported.
        int missingId = R.id.item_giveContent;
        // Each level moves missingId to the id it is about to test, so a failed lookup leaves
        // exactly that id for the message.
        if ((TextView) Preconditions.findChildViewById(R.id.item_giveContent, rootView) != null) {
            missingId = R.id.item_giveContentUnit;
            if ((TextView) Preconditions.findChildViewById(R.id.item_giveContentUnit, rootView) != null) {
                missingId = R.id.item_giveType;
                if ((TextView) Preconditions.findChildViewById(R.id.item_giveType, rootView) != null) {
                    missingId = R.id.item_image;
                    // The ImageView cast throws ClassCastException if item_image belongs to
                    // another view class.
                    if ((ImageView) Preconditions.findChildViewById(R.id.item_image, rootView) != null) {
                        missingId = R.id.item_status;
                        if ((TextView) Preconditions.findChildViewById(R.id.item_status, rootView) != null) {
                            // Example: with the first five views present but item_title missing,
                            // missingId ends at R.id.item_title and the message names it.
                            missingId = R.id.item_title;
                            if ((TextView) Preconditions.findChildViewById(R.id.item_title, rootView) != null) {
                                // Only reached after all six lookups succeed; a root that is not a
                                // LinearLayout throws ClassCastException here.
                                LinearLayout root = (LinearLayout) rootView;
                                return new ItemSigninTaskListBinding();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(LogUtil.decode("").concat(resourceName));
    }
}
