/*
 * Binds the identity-verification layout, which holds both an input area (authLayout, with name
 * and ID-card fields and a submit button) and a successLayout. bind requires all six views to
 * exist, so both areas must be in the same layout. This class does not change their visibility.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

/**
 * 用户模块->实名认证
 */
public final class ActivityAuthBinding {
    public final LinearLayout rootView;
    public final LinearLayout authLayout;
    public final Button btnSubmit;
    public final EditText etIdcard;
    public final EditText etName;
    public final LinearLayout successLayout;
    public final Toolbar toolbar;

    public ActivityAuthBinding(LinearLayout rootView, LinearLayout authLayout, Button btnSubmit,
                               EditText etIdcard, EditText etName, LinearLayout successLayout,
                               Toolbar toolbar) {
        this.rootView = rootView;
        this.authLayout = authLayout;
        this.btnSubmit = btnSubmit;
        this.etIdcard = etIdcard;
        this.etName = etName;
        this.successLayout = successLayout;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attach set to false, so the returned root is unattached.
     */
    public static ActivityAuthBinding inflate(LayoutInflater layoutInflater) {
        return ActivityAuthBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityAuthBinding inflate(LayoutInflater layoutInflater,
                ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only shapes layout params. The z branch below adds
        // the view and throws if z is true but viewGroup is null.
        View itemView = layoutInflater.inflate(R.layout.activity_auth, viewGroup, false);
        if (z) {
            viewGroup.addView(itemView);
        }
        return ActivityAuthBinding.bind(itemView);
    }

    public static ActivityAuthBinding bind(View itemView) {
        int ID;

        // Six nested lookups run in a fixed order: auth_layout, btn_submit, et_idcard, et_name,
        // success_layout, toolbar. The first null ends the chain with ID still holding that id;
        // for example, if et_name cannot be found, success_layout and toolbar are never searched.
        ID = R.id.auth_layout;
        LinearLayout authLayout = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
        if (authLayout != null) {

            ID = R.id.btn_submit;
            Button btnSubmit = (Button) Preconditions.findChildViewById(ID, itemView);
            if (btnSubmit != null) {

                ID = R.id.et_idcard;
                EditText etIdcard = (EditText) Preconditions.findChildViewById(ID, itemView);
                if (etIdcard != null) {

                    ID = R.id.et_name;
                    EditText etName = (EditText) Preconditions.findChildViewById(ID, itemView);
                    if (etName != null) {

                        ID = R.id.success_layout;
                        LinearLayout successLayout = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
                        if (successLayout != null) {

                            ID = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(ID, itemView);
                            if (toolbar != null) {
                                // The root view itself must be a LinearLayout for this cast to
                                // succeed.
                                return new ActivityAuthBinding((LinearLayout) itemView, authLayout, btnSubmit, etIdcard, etName, successLayout, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Builds the exception text from LogUtil.prefix("") and the resource name of ID, such as
        // package:id/et_name.
        throw new NullPointerException(LogUtil.prefix("").concat(itemView.getResources().getResourceName(ID)));
    }
}
