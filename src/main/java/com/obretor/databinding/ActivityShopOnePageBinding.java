/*
 * Binds the activity_shop_one_page layout, adding the my_cc text and a TabLayout to the rule text,
 * shop grid and toolbar. inflate builds the tree and calls bind. bind checks seven ids in a fixed
 * order and either constructs the binding or throws an exception naming the first missing id.
 * Every field is final and set once in the constructor.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.wenyuai.top.R;

import com.google.android.material.tabs.TabLayout;

import obretor.core.Preconditions;
import obretor.core.StringDecoder;

/**
 * 商城
 */
public final class ActivityShopOnePageBinding {
    /**
     * Root of the layout; bind casts whatever root it is given to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final GridLayout gridShop;

    @NonNull
    public final TextView myCcText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static ActivityShopOnePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopOnePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false; the parent only shapes layout parameters, and addView does
        // the attaching, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_shop_one_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment comes before bind, so a missing view throws after the root has been added.
        return bind(root);
    }

    /**
     * Assigns the arguments unchanged; only bind ensures they are all non-null.
     */
    public ActivityShopOnePageBinding(@NonNull LinearLayout rootView, @NonNull TextView ruleText,
            @NonNull GridLayout gridShop, @NonNull TextView myCcText,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
        this.rootLayout = rootView;
        this.ruleText = ruleText;
        this.gridShop = gridShop;
        this.myCcText = myCcText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityShopOnePageBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each null result breaks out to the throw with id still set to that lookup; for example,
        // if my_cc is missing, id holds R.id.my_cc and the message names it.
        missingId: {
            id = R.id.btn_rule;
            TextView ruleText = (TextView) Preconditions.findView(R.id.btn_rule, rootView);
            if (ruleText == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = (CardView) Preconditions.findView(R.id.cardView, rootView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.grid_shop;
            GridLayout gridShop = (GridLayout) Preconditions.findView(R.id.grid_shop, rootView);
            if (gridShop == null) {
                break missingId;
            }

            id = R.id.my_cc;
            TextView myCcText = (TextView) Preconditions.findView(R.id.my_cc, rootView);
            if (myCcText == null) {
                break missingId;
            }

            id = R.id.shop_bg;
            ImageView shopBg = (ImageView) Preconditions.findView(R.id.shop_bg, rootView);
            if (shopBg == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) Preconditions.findView(R.id.tabLayout, rootView);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) Preconditions.findView(R.id.toolbar, rootView);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityShopOnePageBinding((LinearLayout) rootView, ruleText, gridShop,
                    myCcText, tabLayout, toolbar);
        }
        // getResourceName yields the full name of the failing id, which is appended to the
        // StringDecoder result to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
