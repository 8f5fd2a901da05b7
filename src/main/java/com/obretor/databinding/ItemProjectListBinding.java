/*
 * Inflates the item_project_list layout and verifies thirteen child views before returning a
 * binding: a submit Button, an image, the redpack_layout LinearLayout and ten TextViews, including
 * three sku labels and the title. The inflate overloads all funnel into bind. bind nests the
 * lookups in one fixed order, and a failure at any depth drops straight to a single throw that
 * names the id it stopped at.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ItemProjectListBinding {

    public static ItemProjectListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemProjectListBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching is done by
        // addView when the flag asks for it.
        View view = layoutInflater.inflate(R.layout.item_project_list, parent, false);

        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(view);
        }

        return bind(view);
    }

    public static ItemProjectListBinding bind(View rootView) {
        // Tracks the id being checked so a missing view can be reported.
        int missingId = R.id.btn_submit;
        // Every level assigns missingId before testing, so the value left when control falls out
        // of the nest is exactly the id whose lookup returned null.
        if ((Button) Preconditions.findChildViewById(R.id.btn_submit, rootView) != null) {
            missingId = R.id.cate_type;
            if ((TextView) Preconditions.findChildViewById(R.id.cate_type, rootView) != null) {
                missingId = R.id.check_type;
                if ((TextView) Preconditions.findChildViewById(R.id.check_type, rootView) != null) {
                    missingId = R.id.give_desc;
                    if ((TextView) Preconditions.findChildViewById(R.id.give_desc, rootView) != null) {
                        missingId = R.id.image;
                        // The ImageView cast means a view with id image of another class raises
                        // ClassCastException rather than reaching the throw below.
                        if ((ImageView) Preconditions.findChildViewById(R.id.image, rootView) != null) {
                            missingId = R.id.income_floor;
                            if ((TextView) Preconditions.findChildViewById(R.id.income_floor, rootView) != null) {
                                missingId = R.id.price;
                                if ((TextView) Preconditions.findChildViewById(R.id.price, rootView) != null) {
                                    missingId = R.id.put_days;
                                    if ((TextView) Preconditions.findChildViewById(R.id.put_days, rootView) != null) {
                                        missingId = R.id.redpack_layout;
                                        if ((LinearLayout) Preconditions.findChildViewById(R.id.redpack_layout, rootView) != null) {
                                            // Example: if every view through redpack_layout exists
                                            // but sku2 is absent, the sku1 check passes, missingId
                                            // is then set to R.id.sku2, that test fails, and the
                                            // exception names sku2.
                                            missingId = R.id.sku1;
                                            if ((TextView) Preconditions.findChildViewById(R.id.sku1, rootView) != null) {
                                                missingId = R.id.sku2;
                                                if ((TextView) Preconditions.findChildViewById(R.id.sku2, rootView) != null) {
                                                    missingId = R.id.sku3;
                                                    if ((TextView) Preconditions.findChildViewById(R.id.sku3, rootView) != null) {
                                                        missingId = R.id.title;
                                                        if ((TextView) Preconditions.findChildViewById(R.id.title, rootView) != null) {
                                                            // Reached only once all thirteen views are found;
                                                            // the root itself must be a LinearLayout or this
                                                            // cast throws.
                                                            LinearLayout root = (LinearLayout) rootView;
                                                            return new ItemProjectListBinding();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts missingId into package:type/entry form; only the id that was
        // last assigned is reported, never several at once.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(LogUtil.decode("").concat(resourceName));
    }
}
