/*
 * Inflates the item_withdraw_quota layout and checks three TextViews, quota_amount, quota_unit and
 * tv_status, before returning a binding. Both inflate overloads end in bind. bind casts the root
 * first and then tests the ids in order, throwing NullPointerException with the name of the first
 * one missing.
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

public final class ItemWithdrawQuotaBinding {

    public static ItemWithdrawQuotaBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemWithdrawQuotaBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, since attachToRoot is false; addView below
        // attaches when requested.
        View view = layoutInflater.inflate(R.layout.item_withdraw_quota, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static ItemWithdrawQuotaBinding bind(View rootView) {
        // Because this cast comes first, a root that is not a LinearLayout throws
        // ClassCastException before any child lookup runs.
        LinearLayout root = (LinearLayout) rootView;

        // Tracks the id being checked so a missing view can be reported.
        int missingId = R.id.quota_amount;
        if ((TextView) Preconditions.findChildViewById(R.id.quota_amount, rootView) != null) {
            missingId = R.id.quota_unit;
            if ((TextView) Preconditions.findChildViewById(R.id.quota_unit, rootView) != null) {
                // Example: if quota_amount and quota_unit exist but tv_status does not, missingId
                // stays at R.id.tv_status for the message.
                missingId = R.id.tv_status;
                if ((TextView) Preconditions.findChildViewById(R.id.tv_status, rootView) != null) {
                    return new ItemWithdrawQuotaBinding();
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(LogUtil.decode("").concat(resourceName));
    }
}
