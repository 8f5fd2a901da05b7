/*
 * Inflates the item_user_addr_list layout and verifies six children before returning a binding:
 * content_layout, detail, edit_img, location_img, mobile and receiver. Both inflate overloads lead
 * to bind. bind checks these ids in that order and reports the first missing one through a
 * NullPointerException carrying its resource name.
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

public final class ItemUserAddrListBinding {

    public static ItemUserAddrListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemUserAddrListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is passed with attachToRoot false so it supplies layout params only; the
        // addView below attaches when asked.
        View view = layoutInflater.inflate(R.layout.item_user_addr_list, parent, false);

        if (attachToParent) {
            // A true flag with a null parent fails here with NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    public static ItemUserAddrListBinding bind(View rootView) {
        // Tracks the id being checked so a missing view can be reported.
        int missingId = R.id.content_layout;
        // missingId is updated before each test, so whichever lookup returns null determines the
        // id named in the exception.
        if ((LinearLayout) Preconditions.findChildViewById(R.id.content_layout, rootView) != null) {
            missingId = R.id.detail;
            if ((TextView) Preconditions.findChildViewById(R.id.detail, rootView) != null) {
                missingId = R.id.edit_img;
                if ((ImageView) Preconditions.findChildViewById(R.id.edit_img, rootView) != null) {
                    missingId = R.id.location_img;
                    // Both edit_img and location_img must be ImageViews; another view class under
                    // either id raises ClassCastException instead of the null path.
                    if ((ImageView) Preconditions.findChildViewById(R.id.location_img, rootView) != null) {
                        missingId = R.id.mobile;
                        if ((TextView) Preconditions.findChildViewById(R.id.mobile, rootView) != null) {
                            // Example: if mobile exists but receiver does not, missingId is left
                            // at R.id.receiver and the message ends with that entry.
                            missingId = R.id.receiver;
                            if ((TextView) Preconditions.findChildViewById(R.id.receiver, rootView) != null) {
                                // Reached only after all six views are found; the root must be a
                                // LinearLayout or this cast throws.
                                LinearLayout root = (LinearLayout) rootView;
                                return new ItemUserAddrListBinding();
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
