/*
 * Holds typed references to the views of the activity_season_gift_confirm layout. Callers either
 * use one of the inflate methods, which inflate the layout and hand its root to bind, or call bind
 * directly on a view tree they already have. bind resolves each required id and builds the binding
 * through the constructor. If any id is absent, it throws instead of returning a partly filled
 * object. All fields are final and set once, so a binding never changes after creation.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 兑换方式确认界面
 */
public final class ActivitySeasonGiftConfirmBinding {
    /**
     * Root of the inflated layout; bind casts the passed root to LinearLayout, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout addrLayout;

    @NonNull
    public final TextView amount;

    @NonNull
    public final LinearLayout amountLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView ccText;

    @NonNull
    public final LinearLayout ccLayout;

    @NonNull
    public final TextView deliverTitle;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView mobile;

    @NonNull
    public final TextView receiver;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * never attached.
     */
    @NonNull
    public static ActivitySeasonGiftConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeasonGiftConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true: the parent is still passed so the
        // root gets layout parameters that match it, and the explicit addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.activity_season_gift_confirm, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws after the root has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * Stores the given views as they are and checks nothing, so callers other than bind must
     * themselves pass non-null views from the same layout.
     */
    public ActivitySeasonGiftConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addrLayout, @NonNull TextView amount,
            @NonNull LinearLayout amountLayout, @NonNull Button submitButton,
            @NonNull TextView ccText, @NonNull LinearLayout ccLayout,
            @NonNull TextView deliverTitle, @NonNull TextView detail,
            @NonNull TextView mobile, @NonNull TextView receiver,
            @NonNull TextView title, @NonNull ImageView titleImage,
            @NonNull Toolbar toolbar) {
        this.rootLayout = rootView;
        this.addrLayout = addrLayout;
        this.amount = amount;
        this.amountLayout = amountLayout;
        this.submitButton = submitButton;
        this.ccText = ccText;
        this.ccLayout = ccLayout;
        this.deliverTitle = deliverTitle;
        this.detail = detail;
        this.mobile = mobile;
        this.receiver = receiver;
        this.title = title;
        this.titleImage = titleImage;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySeasonGiftConfirmBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and reaching
        // the throw below, with id still holding the id of the view that was not found.
        missingId: {
            // id is set before each lookup so the throw can name the failing view; for example, if
            // addr_layout resolves but amount does not, id is R.id.amount when the block is left.
            id = R.id.addr_layout;
            LinearLayout addrLayout = (LinearLayout) Preconditions.findView(R.id.addr_layout, rootView);
            if (addrLayout == null) {
                break missingId;
            }

            id = R.id.amount;
            TextView amount = (TextView) Preconditions.findView(R.id.amount, rootView);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount_layout;
            LinearLayout amountLayout = (LinearLayout) Preconditions.findView(R.id.amount_layout, rootView);
            if (amountLayout == null) {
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

            id = R.id.cc;
            TextView ccText = (TextView) Preconditions.findView(R.id.cc, rootView);
            if (ccText == null) {
                break missingId;
            }

            id = R.id.cc_layout;
            LinearLayout ccLayout = (LinearLayout) Preconditions.findView(R.id.cc_layout, rootView);
            if (ccLayout == null) {
                break missingId;
            }

            id = R.id.deliver_title;
            TextView deliverTitle = (TextView) Preconditions.findView(R.id.deliver_title, rootView);
            if (deliverTitle == null) {
                break missingId;
            }

            id = R.id.detail;
            TextView detail = (TextView) Preconditions.findView(R.id.detail, rootView);
            if (detail == null) {
                break missingId;
            }

            id = R.id.mobile;
            TextView mobile = (TextView) Preconditions.findView(R.id.mobile, rootView);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.receiver;
            TextView receiver = (TextView) Preconditions.findView(R.id.receiver, rootView);
            if (receiver == null) {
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

            // Reached only when every lookup in the block returned non-null; the passed root
            // itself becomes rootLayout.
            return new ActivitySeasonGiftConfirmBinding((LinearLayout) rootView, addrLayout, amount,
                    amountLayout, submitButton, ccText, ccLayout, deliverTitle, detail, mobile,
                    receiver, title, titleImage, toolbar);
        }
        // getResourceName gives the full resource name in package:type/entry form, such as one
        // ending in id/amount, which is appended to the StringDecoder result to form the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
