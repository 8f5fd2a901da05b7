/*
 * Binds the customer-service layout into a holder for its root, progress bar, toolbar and
 * AdvancedWebView. Callers either inflate a fresh tree, optionally adding it to a parent, or pass
 * an existing root to bind. bind checks four children in turn and stops at the first one that is
 * absent, reporting it by resource name.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;

import im.delight.android.webview.AdvancedWebView;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityCustomerServiceBinding {
    public final LinearLayout rootView;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public final AdvancedWebView webview;

    public ActivityCustomerServiceBinding(LinearLayout rootView, ProgressBar progressBar,
                                          Toolbar toolbar, AdvancedWebView webview) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflating without attaching still lets a non-null parent shape the layout parameters.
        // The optional addView then attaches the view exactly once.
        View view = inflater.inflate(R.layout.activity_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityCustomerServiceBinding bind(View rootView) {
        int id;
        // The lookups run in this order: app bar, progress bar, toolbar, webview. Whichever is the
        // first to come back null decides the id in the error message, and the later ones are
        // never looked up.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) Preconditions.findChildViewById(id, rootView);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) Preconditions.findChildViewById(id, rootView);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webview;
            AdvancedWebView webview = (AdvancedWebView) Preconditions.findChildViewById(id, rootView);
            if (webview == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top-level view is not a
            // LinearLayout.
            return new ActivityCustomerServiceBinding((LinearLayout) rootView, progressBar, toolbar,
                    webview);
        }
        // getResourceName gives a "package:type/entry" string. A missing webview therefore yields
        // a message that ends in "id/webview".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.format("").concat(missingId));
    }
}
