/*
 * Binds the message detail screen and keeps the LinearLayout root, a creation-time text, a title
 * and a toolbar. inflate builds the layout and passes its root to bind. bind checks six ids in
 * order: app_bar, create_time, detail_html, detail_text, title and toolbar. It builds a binding
 * only if all of them are found, and the first missing one becomes a NullPointerException carrying
 * its resource name.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

/**
 * DataBinding：
 * 	消息和通知详情Binding 数据绑定
 */
public final class ActivityMsgDetailBinding {

    @NonNull public final LinearLayout rootView;

    @NonNull public final TextView createTime;

    @NonNull public final TextView title;

    @NonNull public final Toolbar toolbar;

    /**
     * Takes four views, while bind confirms six ids but passes only these four in.
     */
    public ActivityMsgDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView createTime,
            @NonNull TextView title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.createTime = createTime;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so bind receives the layout root itself. A true attachToParent
     * requires a non-null parent, since addView is called on it.
     */
    @NonNull
    public static ActivityMsgDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search. For example, if detail_html is missing, id holds
        // R.id.detail_html when the block exits, and detail_text, title and toolbar are not
        // searched.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) Preconditions.findView(id, rootView);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.create_time;
            TextView createTime = (TextView) Preconditions.findView(id, rootView);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.detail_html;
            // detail_html is cast to WebView, so the layout must use a WebView under that id or
            // the cast throws ClassCastException.
            WebView detailHtml = (WebView) Preconditions.findView(id, rootView);
            if (detailHtml == null) {
                break missingId;
            }

            id = R.id.detail_text;
            TextView detailText = (TextView) Preconditions.findView(id, rootView);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) Preconditions.findView(id, rootView);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) Preconditions.findView(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups succeed.
            return new ActivityMsgDetailBinding((LinearLayout) rootView, createTime, title, toolbar);
        }
        // Reached only by a break. The failing id's resource name forms the end of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.withPrefix("").concat(missingId));
    }
}
