/*
 * Binds the account-removal layout to typed fields. inflate builds the view tree and passes it to
 * bind, which looks up the submit button and then the toolbar by id. A view that cannot be found
 * stops bind with a NullPointerException that names it. All fields are final and set once in the
 * constructor.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

/**
 * 用户模块->注销账户
 */
public final class ActivityAccountRemoveBinding {
    public final LinearLayout rootView;
    public final Button btnSubmit;
    public final Toolbar toolbar;

    public ActivityAccountRemoveBinding(LinearLayout rootView, Button btnSubmit, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached binding with no parent, so the caller must place getRoot() itself.
     */
    public static ActivityAccountRemoveBinding inflate(LayoutInflater layoutInflater) {
        return ActivityAccountRemoveBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityAccountRemoveBinding inflate(LayoutInflater layoutInflater,
                ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching happens
        // below, and calling with z true and a null viewGroup throws.
        View itemView = layoutInflater.inflate(R.layout.activity_account_remove, viewGroup, false);
        if (z) {
            viewGroup.addView(itemView);
        }
        return ActivityAccountRemoveBinding.bind(itemView);
    }

    public static ActivityAccountRemoveBinding bind(View itemView) {
        int ID;

        ID = R.id.btn_submit;
        Button btnSubmit = (Button) Preconditions.findChildViewById(ID, itemView);
        if (btnSubmit != null) {

            ID = R.id.toolbar;
            Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(ID, itemView);
            if (toolbar != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                return new ActivityAccountRemoveBinding((LinearLayout) itemView, btnSubmit, toolbar);
            }
        }
        throw new NullPointerException(LogUtil.prefix("").concat(itemView.getResources().getResourceName(ID)));
    }
}
