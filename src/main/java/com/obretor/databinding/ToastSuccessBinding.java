/*
 * Inflates the toast_success layout and checks the same two child ids, toast_icon and toast_text,
 * that the error toast binding checks, before returning a binding. Both inflate overloads reach
 * bind, which throws NullPointerException naming the first id it cannot find.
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

public final class ToastSuccessBinding {
    public static ToastSuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ToastSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params because attachToRoot is false; addView below
        // does the attaching.
        View view = layoutInflater.inflate(R.layout.toast_success, parent, false);

        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }

        return bind(view);
    }

    public static ToastSuccessBinding bind(View rootView) {
        // Tracks the id being checked so a missing view can be reported.
        int missingId = R.id.toast_icon;
        if ((ImageView) Preconditions.findChildViewById(R.id.toast_icon, rootView) != null) {
            // Example: if toast_icon is present but toast_text is absent, missingId is left at
            // R.id.toast_text and the message ends with that entry.
            missingId = R.id.toast_text;
            if ((TextView) Preconditions.findChildViewById(R.id.toast_text, rootView) != null) {
                LinearLayout root = (LinearLayout) rootView;
                return new ToastSuccessBinding();
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(LogUtil.decode("").concat(resourceName));
    }
}
