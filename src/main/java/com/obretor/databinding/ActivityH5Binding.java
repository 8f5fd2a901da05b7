/*
 * Binds the web page screen layout: a FrameLayout root holding a progress bar, a toolbar and a
 * WebView. inflate creates the layout and passes its root to bind. bind finds progressBar, toolbar
 * and webview in that order and returns a binding only if all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

/**
 * DataBinding：
 * 	H5展示界面Binding 数据绑定
 */
public final class ActivityH5Binding {

    /**
     * The root passed to bind, cast to FrameLayout; a root of another type fails with
     * ClassCastException at that cast.
     */
    @NonNull public final FrameLayout rootView;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final Toolbar toolbar;

    @NonNull public final WebView webview;

    public ActivityH5Binding(
            @NonNull FrameLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull Toolbar toolbar,
            @NonNull WebView webview) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind receives the layout root. A true attachToParent requires a
     * non-null parent for addView.
     */
    @NonNull
    public static ActivityH5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_h5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityH5Binding bind(@NonNull View rootView) {
        int id;
        // If progressBar is missing, id still holds R.id.progressBar at the break, and toolbar and
        // webview are never searched.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) Preconditions.findView(id, rootView);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) Preconditions.findView(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = (WebView) Preconditions.findView(id, rootView);
            if (webview == null) {
                break missingId;
            }

            return new ActivityH5Binding((FrameLayout) rootView, progressBar, toolbar, webview);
        }
        // Only reachable through a break. The resource name of the id that failed is appended to
        // the prefix string to form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.withPrefix("").concat(missingId));
    }
}
