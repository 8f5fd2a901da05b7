/*
 * Binds the login layout into a holder for the back image, forget and register links, login
 * button, terms checkbox and text, and the phone and password fields with their input layouts.
 * Both inflate overloads pass the tree to bind, which checks eleven children in order and throws a
 * NullPointerException naming the first missing id. A terms container must also exist but is not
 * kept, and the root is stored twice, as rootView and rootContainer.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.wenyuai.top.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityEntranceLoginBinding {
    public final LinearLayout rootView;

    public final ImageView btnBack;

    public final TextView btnGotoForget;

    public final TextView btnGotoRegister;

    public final Button btnLogin;

    public final CheckBox cbAgreeTerms;

    public final TextInputEditText etPassword;

    public final TextInputLayout etPasswordLayout;

    public final TextInputEditText etPhone;

    public final TextInputLayout etPhoneLayout;

    /**
     * This is set to the same cast root object as rootView.
     */
    public final LinearLayout rootContainer;

    public final TextView tvAgreeTerms;

    /**
     * The fields are assigned exactly as passed, with no null checks. bind is the path that
     * ensures every reference is present.
     */
    public ActivityEntranceLoginBinding(LinearLayout rootView, ImageView btnBack,
                                        TextView btnGotoForget, TextView btnGotoRegister, Button btnLogin,
                                        CheckBox cbAgreeTerms, TextInputEditText etPassword, TextInputLayout etPasswordLayout,
                                        TextInputEditText etPhone, TextInputLayout etPhoneLayout,
                                        LinearLayout rootContainer, TextView tvAgreeTerms) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnGotoForget = btnGotoForget;
        this.btnGotoRegister = btnGotoRegister;
        this.btnLogin = btnLogin;
        this.cbAgreeTerms = cbAgreeTerms;
        this.etPassword = etPassword;
        this.etPasswordLayout = etPasswordLayout;
        this.etPhone = etPhone;
        this.etPhoneLayout = etPhoneLayout;
        this.rootContainer = rootContainer;
        this.tvAgreeTerms = tvAgreeTerms;
    }

    public static ActivityEntranceLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEntranceLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is used only for layout parameters during inflation. The later addView
        // requires a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_entrance_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityEntranceLoginBinding bind(View rootView) {
        int id;
        // The order is back, forget link, register link, login, checkbox, password, password
        // layout, phone, phone layout, terms container, terms text. The first null stops the
        // search and leaves its id in id.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) Preconditions.findChildViewById(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_goto_forget;
            TextView btnGotoForget = (TextView) Preconditions.findChildViewById(id, rootView);
            if (btnGotoForget == null) {
                break missingId;
            }

            id = R.id.btn_goto_register;
            TextView btnGotoRegister = (TextView) Preconditions.findChildViewById(id, rootView);
            if (btnGotoRegister == null) {
                break missingId;
            }

            id = R.id.btn_login;
            Button btnLogin = (Button) Preconditions.findChildViewById(id, rootView);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cb_agree_terms;
            CheckBox cbAgreeTerms = (CheckBox) Preconditions.findChildViewById(id, rootView);
            if (cbAgreeTerms == null) {
                break missingId;
            }

            id = R.id.et_password;
            TextInputEditText etPassword = (TextInputEditText) Preconditions.findChildViewById(id, rootView);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_password_layout;
            TextInputLayout etPasswordLayout = (TextInputLayout) Preconditions.findChildViewById(id, rootView);
            if (etPasswordLayout == null) {
                break missingId;
            }

            id = R.id.et_phone;
            TextInputEditText etPhone = (TextInputEditText) Preconditions.findChildViewById(id, rootView);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_phone_layout;
            TextInputLayout etPhoneLayout = (TextInputLayout) Preconditions.findChildViewById(id, rootView);
            if (etPhoneLayout == null) {
                break missingId;
            }

            id = R.id.layout_agree_terms;
            // The terms container has to be present for binding to succeed, but it is neither
            // stored nor passed to the constructor.
            LinearLayout layoutAgreeTerms = (LinearLayout) Preconditions.findChildViewById(id, rootView);
            if (layoutAgreeTerms == null) {
                break missingId;
            }
            // This cast runs before the terms-text lookup. A root that is not a LinearLayout
            // therefore throws ClassCastException even when tv_agree_terms is also missing.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.tv_agree_terms;
            TextView tvAgreeTerms = (TextView) Preconditions.findChildViewById(id, rootView);
            if (tvAgreeTerms == null) {
                break missingId;
            }

            // rootContainer fills both the rootView and rootContainer parameters, so the two
            // fields refer to one view.
            return new ActivityEntranceLoginBinding(rootContainer, btnBack, btnGotoForget,
                    btnGotoRegister, btnLogin, cbAgreeTerms, etPassword, etPasswordLayout, etPhone,
                    etPhoneLayout, rootContainer, tvAgreeTerms);
        }
        // For example, with only tv_agree_terms absent, ten lookups and the root cast succeed, id
        // is R.id.tv_agree_terms, and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.format("").concat(missingId));
    }
}
