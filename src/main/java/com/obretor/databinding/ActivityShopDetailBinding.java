/*
 * Binds the activity_shop_detail layout, whose views include a WebView held in detailWeb. inflate
 * creates the tree and hands the root to bind. bind looks up each required id in order and either
 * constructs the binding or throws an exception naming the first missing id. The fields are final
 * and set only in the constructor.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.google.android.material.appbar.AppBarLayout;

import obretor.core.Preconditions;
import obretor.core.StringDecoder;

public final class ActivityShopDetailBinding {
    /**
     * Root of the layout; bind casts the root it receives to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView amount;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final WebView detailWeb;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, using the parent only for layout parameters; addView below attaches
        // the root and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after attachment, so a missing view throws with the root already added.
        return bind(root);
    }

    /**
     * Stores the arguments as given without checking them; bind is what ensures each one is
     * non-null.
     */
    public ActivityShopDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
            @NonNull Button submitButton, @NonNull WebView detailWeb,
            @NonNull TextView title, @NonNull ImageView titleImage,
            @NonNull Toolbar toolbar) {
        this.rootLayout = rootView;
        this.amount = amount;
        this.submitButton = submitButton;
        this.detailWeb = detailWeb;
        this.title = title;
        this.titleImage = titleImage;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityShopDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // A null lookup breaks out to the throw with id set to the failing lookup's id; the return
        // is reached only if all seven lookups succeed.
        missingId: {
            id = R.id.amount;
            TextView amount = (TextView) Preconditions.findView(R.id.amount, rootView);
            if (amount == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) Preconditions.findView(R.id.app_bar, rootView);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            Button submitButton = (Button) Preconditions.findView(R.id.btn_submit, rootView);
            if (submitButton == null) {
                break missingId;
            }

            // The view with the detail id is cast to WebView here; if that view is some other
            // class, the cast throws ClassCastException rather than the missing-view exception.
            id = R.id.detail;
            WebView detailWeb = (WebView) Preconditions.findView(R.id.detail, rootView);
            if (detailWeb == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) Preconditions.findView(R.id.title, rootView);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_image;
            ImageView titleImage = (ImageView) Preconditions.findView(R.id.title_image, rootView);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityShopDetailBinding((LinearLayout) rootView, amount, submitButton,
                    detailWeb, title, titleImage, toolbar);
        }
        // Turns the failing id into its full resource name, for example one ending in id/detail,
        // and appends it to the StringDecoder result as the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
