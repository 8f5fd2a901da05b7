/*
 * Binds the password-recovery layout into a holder for eleven interactive children plus the root.
 * These children are a back image, login button, send-code text view, and phone, code, password
 * and repeat-password fields each paired with its TextInputLayout. Inflation feeds bind, which
 * requires every child and throws a NullPointerException naming the first missing id.
 * rootContainer and rootView hold the same object, because bind supplies the cast root for both.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import obretor.core.LogUtil;
import obretor.core.Preconditions;

public final class ActivityEntranceForgetBinding {
    public final LinearLayout rootView;

    public final ImageView btnBack;

    public final Button btnLogin;

    public final TextView btnSendCode;

    public final TextInputEditText etCode;

    public final TextInputLayout etCodeLayout;

    public final TextInputEditText etPassword;

    public final TextInputLayout etPasswordLayout;

    public final TextInputEditText etPhone;

    public final TextInputLayout etPhoneLayout;

    public final TextInputEditText etRepassword;

    public final TextInputLayout etRepasswordLayout;

    /**
     * The field is set from the same cast root as rootView, so the two are always one view when
     * built by bind.
     */
    public final LinearLayout rootContainer;

    /**
     * The constructor stores references without checking them. Only bind guarantees that every
     * field is non-null, so a direct caller can pass nulls.
     */
    public ActivityEntranceForgetBinding(LinearLayout rootView, ImageView btnBack, Button btnLogin,
                                         TextView btnSendCode, TextInputEditText etCode, TextInputLayout etCodeLayout,
                                         TextInputEditText etPassword, TextInputLayout etPasswordLayout,
                                         TextInputEditText etPhone, TextInputLayout etPhoneLayout,
                                         TextInputEditText etRepassword, TextInputLayout etRepasswordLayout,
                                         LinearLayout rootContainer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnLogin = btnLogin;
        this.btnSendCode = btnSendCode;
        this.etCode = etCode;
        this.etCodeLayout = etCodeLayout;
        this.etPassword = etPassword;
        this.etPasswordLayout = etPasswordLayout;
        this.etPhone = etPhone;
        this.etPhoneLayout = etPhoneLayout;
        this.etRepassword = etRepassword;
        this.etRepasswordLayout = etRepasswordLayout;
        this.rootContainer = rootContainer;
    }

    public static ActivityEntranceForgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEntranceForgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating unattached and then calling addView keeps attachment under the caller's flag.
        // That flag must be false when parent is null.
        View view = inflater.inflate(R.layout.activity_entrance_forget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityEntranceForgetBinding bind(View rootView) {
        int id;
        // The eleven lookups run in this order: back, login, send code, code, code layout,
        // password, password layout, phone, phone layout, repeat password, repeat-password layout.
        // The break from the first null skips the rest.
        missingId: {
            id = R.id.btn_back;
            // Each cast fixes the widget type the layout must declare. A child with the right id
            // but a different class throws ClassCastException instead of reaching the missing-id
            // path.
            ImageView btnBack = (ImageView) Preconditions.findChildViewById(id, rootView);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_login;
            Button btnLogin = (Button) Preconditions.findChildViewById(id, rootView);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_send_code;
            // The send-code control is bound as a TextView rather than a Button, so any TextView
            // subclass in the layout satisfies it.
            TextView btnSendCode = (TextView) Preconditions.findChildViewById(id, rootView);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.et_code;
            TextInputEditText etCode = (TextInputEditText) Preconditions.findChildViewById(id, rootView);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_code_layout;
            TextInputLayout etCodeLayout = (TextInputLayout) Preconditions.findChildViewById(id, rootView);
            if (etCodeLayout == null) {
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

            id = R.id.et_repassword;
            TextInputEditText etRepassword = (TextInputEditText) Preconditions.findChildViewById(id, rootView);
            if (etRepassword == null) {
                break missingId;
            }

            id = R.id.et_repassword_layout;
            TextInputLayout etRepasswordLayout = (TextInputLayout) Preconditions.findChildViewById(id, rootView);
            if (etRepasswordLayout == null) {
                break missingId;
            }

            // No lookup happens here, and rootContainer is simply the root. A non-LinearLayout
            // root throws ClassCastException only after all eleven children were found.
            LinearLayout rootContainer = (LinearLayout) rootView;
            return new ActivityEntranceForgetBinding((LinearLayout) rootView, btnBack, btnLogin,
                    btnSendCode, etCode, etCodeLayout, etPassword, etPasswordLayout, etPhone,
                    etPhoneLayout, etRepassword, etRepasswordLayout, rootContainer);
        }
        // Suppose et_phone_layout is missing. Nine lookups succeed, and the exception message then
        // ends with that id's resource name, "package:id/et_phone_layout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(LogUtil.format("").concat(missingId));
    }
}
